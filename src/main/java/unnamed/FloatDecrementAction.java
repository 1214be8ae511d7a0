/*
 * Callback that subtracts each incoming float from a shared FloatRef and passes the new running
 * value to another callback, returning Unit for every kind value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatDecrementAction implements Function1 {
    public final byte kind;
    public final kotlin.jvm.internal.Ref.FloatRef holder;
    public final Function1 callback;

    public FloatDecrementAction(kotlin.jvm.internal.Ref.FloatRef holder, Function1 callback, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        byte i = this.kind;
        Function1 callback = this.callback;
        kotlin.jvm.internal.Ref.FloatRef holder = this.holder;
        // The argument must be a Float: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        float floatValue = (Float) value;
        switch (i) {
            case 0:
                // For example, element 10.0 and value 2.5 leave element 7.5 and pass 7.5 on, and
                // the holder keeps 7.5 for the next call.
                callback.invoke(Float.valueOf(holder.element -= floatValue));
                break;
            default:
                callback.invoke(Float.valueOf(holder.element -= floatValue));
                break;
        }
        return Unit.INSTANCE;
    }
}
