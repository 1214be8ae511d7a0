package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a passcode screen, by kind: 7 the PIN screen of the locked cover, 8 the entry of
 * a new passcode.
 */
public final class PasscodeScreenUpdate implements Function2 {
    public final Object state;
    public final int changed;
    public final byte kind;

    public PasscodeScreenUpdate(Object state, int changed, byte kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 8) {
            AppHelpersKt.PasscodeRepeatScreen((Function1) state, (Composer) composer, BitUtils.updateChangedFlags(this.changed | 1));
        } else {
            AppHelpersKt.PinScreen((ReminderCoverViewModel) state, (Composer) composer, BitUtils.updateChangedFlags(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
