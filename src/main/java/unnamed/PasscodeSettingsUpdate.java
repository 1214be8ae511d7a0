/*
 * Runs AppHelpersKt.PasscodeSettingsScreen again on the Composer it is given, using the changed
 * flags it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 17: the restart of the passcode settings screen (AppHelpersKt.PasscodeSettingsScreen). */
public final class PasscodeSettingsUpdate implements Function2 {
    public final int changed;
    public final byte kind;

    public PasscodeSettingsUpdate(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored. The screen gets the stored flags with bit 0
        // set, after BitUtils.updateChangedFlags.
        AppHelpersKt.PasscodeSettingsScreen(BitUtils.updateChangedFlags(this.changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
