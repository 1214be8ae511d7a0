package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial values that the passcode prompt remembers, by kind: 7 the digits entered (empty),
 * 8 the count of wrong passcodes (0), 9 whether the biometric prompt was shown (no); and the new
 * passcode's entry: 10 its first entry (none), 11 whether the second did not match (no), 12 the
 * digits entered (empty), 13 the count of mismatches (0).
 */
public final class ActionRunnerHolder implements Function0 {
    public final byte kind;

    public ActionRunnerHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kinds 9 and 11, and any kind not listed, give false. Kind 10 starts as null because
        // there is no first entry yet.
        switch (kind) {
            case 7:
            case 12:
                return StateFactory.mutableStateOf("");
            case 8:
            case 13:
                return new IntState(0);
            case 10:
                return StateFactory.mutableStateOf(null);
            default:
                return StateFactory.mutableStateOf(Boolean.FALSE);
        }
    }
}
