/*
 * Single-argument function whose behavior depends on which constructor built it: the Function0
 * constructor sets variant 0 and the ll0 constructor sets variant 1. Both keep the flag and the
 * target for invoke.
 */
package unnamed;

import java.util.Map;

import ads_mobile_sdk.ll0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction extends LambdaBase implements Function1
{
	public final byte variant;
	public final boolean flag;
	public final Object target;

	public ConditionalAction(final Function0 function, final boolean flag) {
		super(1);
		this.variant = 0;
		this.flag = flag;
		this.target = function;
	}

	@Override
	public final Object invoke(final Object o) {
		final byte variant = this.variant;
		final boolean flag = this.flag;
		final Object target = this.target;
		switch (variant)
		{
			case 1:
			{
				final Map.Entry entry = (Map.Entry)o;
				entry.getClass();
				// The value is abbreviated only when flag is set, ((ll0) target).f.V0() returns
				// true and the value is a String longer than 500 characters. A 501-character value
				// prints as the key plus the placeholder text.
				if (((ll0)target).f.V0() && flag) {
					final String s = (String)entry.getValue();
					if (s != null && s.length() > 500) {
						final StringBuilder sb = new StringBuilder();
                        sb.append(entry.getKey());
                        sb.append(" = [Debug dialog string omitted from screen due to length limit. Please use the Share option or Copy button to retrieve it.]");
						return sb.toString();
					}
				}
				final StringBuilder sb2 = new StringBuilder();
                sb2.append(entry.getKey());
                sb2.append(" = ");
                sb2.append(entry.getValue());
                return sb2.toString();
			}
			// Variant 0 enables the builder only when flag is false and the function returns true;
			// when flag is true the function is never invoked.
			default:
			{
				((TextStyleBuilder)o).setEnabled(!flag && (Boolean)((Function0)target).invoke());
				return Unit.INSTANCE;
			}
		}
	}

	public ConditionalAction(final ll0 owner, final boolean flag) {
		super(1);
		this.variant = 1;
		this.target = owner;
		this.flag = flag;
	}
}
