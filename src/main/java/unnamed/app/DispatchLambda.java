/*
 * Handles a digit tapped on the PIN pad. Digits are appended to the input state until it holds
 * four. A full input is passed to the verifier. A true result runs onSuccess; otherwise the
 * failure counter goes up by one. The input is then cleared.
 */
package unnamed;

// The app's part of the merged DispatchLambda (the whole file, left out of the build, is
// unnamed/DispatchLambda.java): kind 9, a digit typed on the PIN pad.

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
                case 9: {
                    Function1 verifier = (Function1) this.firstArg;
                    Function0 onSuccess = (Function0) this.secondArg;
                    MutableValue input = (MutableValue) this.fourthArg;
                    AnimatedValue failures = (AnimatedValue) this.thirdArg;
                    int digit = (Integer) p0;
                    Unit unit;
                    // A full input ignores further taps until it is cleared.
                    if (((String) input.getValue()).length() >= 4) {
                        unit = Unit.INSTANCE;
                    } else {
                        input.setValue((String) input.getValue() + digit);
                        if (((String) input.getValue()).length() == 4) {
                            // The verifier's result is unboxed to Boolean, so it must return a
                            // non-null Boolean. The input is cleared after either outcome, so the
                            // next attempt starts empty.
                            if ((Boolean) verifier.invoke((String) input.getValue())) {
                                onSuccess.invoke();
                            } else {
                                failures.setIntValue(failures.intValue() + 1);
                            }
                            input.setValue("");
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

    /**
     * Always sets kind 9, so invoke never reaches its default branch for objects built here.
     */
    public DispatchLambda(Function1 verifier, Function0 onSuccess, MutableValue input, AnimatedValue failures) {
        this.kind = 9;
        this.firstArg = verifier;
        this.secondArg = onSuccess;
        this.fourthArg = input;
        this.thirdArg = failures;
    }
}
