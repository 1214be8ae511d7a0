/*
 * Handles a digit typed while a new passcode is entered. Digits are appended to the pin state up
 * to four. A complete first entry is kept for confirmation. A matching second entry goes to the
 * callback. A mismatch drops the kept entry, raises the error flag and counts one more failure.
 * The captured objects are cast by position, so the constructor must be given them in that order.
 */
package unnamed;

// The app's part of the merged DispatchFunction4 (the whole file, left out of the build, is
// unnamed/DispatchFunction4.java): kind 6, a digit typed in the entry of a new passcode.

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction4 implements Function1 {

    public final byte   kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    @Override
    public final Object invoke(Object p) {
        byte kind = this.kind;

        Object fifth = this.fifth;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;

        // Only kind 6 is handled; any other kind throws with the kind in its message.
        switch (kind) {
            case 6: {
                Function1 onPinSet = (Function1) first;
                MutableState pin = (MutableState) fifth;

                MutableState confirmState = (MutableState) second;
                MutableState errorState = (MutableState) fourth;
                AnimatedValue maxAttempts = (AnimatedValue) third;

                int digit = (int) p;
                Mismatch mismatch = Mismatch.INSTANCE;
                Empty empty = Empty.INSTANCE;

                // A pin that already has four digits ignores further taps until it is reset below.
                if (((String) pin.getValue()).length() >= 4) {
                    return Unit.INSTANCE;
                }

                pin.setValue(((String) pin.getValue()) + digit);

                if (((String) pin.getValue()).length() == 4) {
                    String originalPin = (String) confirmState.getValue();
                    if (originalPin == null) {
                        originalPin = null;
                    }

                    String newPin = (String) pin.getValue();
                    // No kept first entry gives Empty, an equal kept entry gives a Value carrying
                    // the pin, and anything else gives Mismatch. For example, a first "1234" is
                    // kept, a second "1234" reaches onPinSet, and "1243" clears the kept entry and
                    // counts a failure.
                    Outcome validationResult = originalPin == null ? empty
                            : (originalPin.equals(newPin) ? new Value(newPin) : mismatch);

                    if (validationResult.equals(empty)) {
                        confirmState.setValue((String) pin.getValue());
                        errorState.setValue(false);
                    } else if (validationResult.equals(mismatch)) {
                        confirmState.setValue(null);
                        errorState.setValue(true);
                        maxAttempts.set(maxAttempts.get() + 1);
                    } else if (validationResult instanceof Value) {
                        Value valueReset = (Value) validationResult;
                        String success = valueReset.text;
                        onPinSet.invoke(success != null ? success : "");
                    } else {
                        ErrorReporter.reportUnexpected();
                        return null;
                    }
                    // Every outcome for four digits clears the pin, so the next entry starts
                    // empty, even after onPinSet has run.
                    pin.setValue("");
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * Parameters arrive as first, fifth, second, fourth, third, so callers must pass them in that
     * order for the casts in invoke to line up.
     */
    public DispatchFunction4(Object first, ObservableState fifth, Object second, Object fourth, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }
}
