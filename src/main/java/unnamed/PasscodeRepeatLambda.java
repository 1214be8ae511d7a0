package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 6: a digit typed in the passcode entry that asks for a new passcode twice. The fourth digit
 * ends an entry: the first is kept and the second asked for; a second that is the same sets the
 * passcode (onPasscodeSet), another one starts over with the mismatch shown and the failure counted.
 */
public final class PasscodeRepeatLambda implements Function1 {
    public final Function1 onPasscodeSet;
    public final ObservableState entered;
    public final ReadableState firstEntry;
    public final ReadableState mismatch;
    public final ObservableState2 counter;
    public final byte kind;

    public PasscodeRepeatLambda(Function1 onPasscodeSet, ObservableState entered, ReadableState firstEntry, ReadableState mismatch, ObservableState2 counter, byte kind) {
        this.onPasscodeSet = onPasscodeSet;
        this.entered = entered;
        this.firstEntry = firstEntry;
        this.mismatch = mismatch;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object digit) {
        String digits = (String) entered.getValue();
        if (digits.length() >= 4) {
            return Unit.INSTANCE;
        }
        digits = digits + digit;
        if (digits.length() < 4) {
            entered.setValue(digits);
            return Unit.INSTANCE;
        }
        entered.setValue("");
        String first = (String) firstEntry.getValue();
        if (first == null) {
            ((ValueState) firstEntry).setValue(digits);
            ((ValueState) mismatch).setValue(Boolean.FALSE);
        } else if (first.equals(digits)) {
            onPasscodeSet.invoke(digits);
        } else {
            ((ValueState) firstEntry).setValue(null);
            ((ValueState) mismatch).setValue(Boolean.TRUE);
            counter.setIntValue(counter.intValue() + 1);
        }
        return Unit.INSTANCE;
    }
}
