/*
 * Holds every argument of one AppHelpersKt.PasscodeField call so that call can be made again
 * later. Invoke takes a Composer and repeats the call with the same title, length, counter,
 * callbacks, modifier and defaults mask.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of the passcode field (AppHelpersKt.PasscodeField) with its arguments. */
public final class PasscodeFieldUpdate implements Function2 {
    public final String title;
    public final int length;
    public final int counter;
    public final Function1 onDigit;
    public final Function0 onDelete;
    public final Function0 onBiometrics;
    public final Modifier2 modifier;
    public final int changed;
    public final int defaults;

    public PasscodeFieldUpdate(String title, int length, int counter, Function1 onDigit, Function0 onDelete, Function0 onBiometrics, Modifier2 modifier, int changed, int defaults) {
        this.title = title;
        this.length = length;
        this.counter = counter;
        this.onDigit = onDigit;
        this.onDelete = onDelete;
        this.onBiometrics = onBiometrics;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument that invoke receives is not read. The stored changed flags, with
        // bit 0 set, go through BitUtils.updateChangedFlags, and defaults passes on exactly as
        // stored.
        AppHelpersKt.PasscodeField(title, length, counter, onDigit, onDelete, onBiometrics, modifier, (Composer) composer, BitUtils.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
