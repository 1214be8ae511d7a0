/*
 * Wraps a deferred call as a no-argument function whose kind byte decides what invoke does. Kind 0
 * calls a three-argument callback with the index and the current values of two animated values,
 * then returns Unit. Every other kind builds an error message from the stored objects instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class DeferredInvocation implements Function0 {

    public final byte kind;
    public final Object function;
    public final int index;
    public final Object first;
    public final Object second;

    public DeferredInvocation(Function3 function, int index, AnimatedValue animatedValue, AnimatedValue animatedValue2) {
        this.kind = 0;
        this.function = function;
        this.index = index;
        this.first = animatedValue;
        this.second = animatedValue2;
    }
    
    public DeferredInvocation(byte kind, int index, Object function, Object first, Object second) {
        this.kind = kind;
        this.function = function;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Kind 1 casts function to the input string, first to the option list and second to the
        // reader state. Every kind other than 0 and 1 takes the default branch, which quotes the
        // text from index up to the MutableInt's value.
        switch (this.kind) {
            case 1:
                return TextBuilders.startWith("Can not interpret the string '", (String) this.function, "' as ").append(((TypeOption) ((TypeOptions) first).entries.get(index)).name).append(": ").append(((JsonReaderState) second).describe()).toString();
            default:
                return "Expected " + ((TokenExpectation) function).expected + " but got " + ((CharSequence) first).subSequence(index, ((MutableInt) second).value).toString();
            case 0:
                ((Function3) function).invoke(index, ((AnimatedValue) first).getValue(), ((AnimatedValue) second).getValue());
                return Unit.INSTANCE;
        }
    }
}
