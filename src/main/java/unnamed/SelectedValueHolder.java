/*
 * Stores a selected value and calls onChange with the new value only when it differs from the
 * current one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectedValueHolder extends ModifierNode implements ValueSetter {
    public SelectedValue value;
    public Function1 onChange;

    @Override
    public final void setValue(SelectedValue value) {
        if (!ContinuationUtils.isEqual(this.value, value)) {
            this.value = value;
            // onChange must be set before a differing value arrives, or this call throws
            // NullPointerException.
            this.onChange.invoke(value);
        }
    }
}
