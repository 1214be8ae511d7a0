package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The initial values that the passcode prompt remembers, by kind: 7 the digits entered (empty),
 * 8 the count of wrong passcodes (0), 9 whether the biometric prompt was shown (no).
 */
public final class ActionRunnerHolder implements Function0 {
    public final byte kind;

    public ActionRunnerHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                return StateFactory.mutableStateOf("");
            case 8:
                return new IntState(0);
            default:
                return StateFactory.mutableStateOf(Boolean.FALSE);
        }
    }
}
