/*
 * A launched-effect body that shows the biometric prompt at most once per promptShown state. It
 * checks the flag, sets it, then calls showPrompt, and returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The passcode prompt's launched effect: with biometrics in use, shows their prompt once by itself. */
public final class BiometricAutoPrompt implements Function2 {
    public final boolean useBiometrics;
    public final Function0 showPrompt;
    public final ObservableState promptShown;

    /**
     * The continuation is taken to match the effect's signature but is not stored.
     */
    public BiometricAutoPrompt(boolean useBiometrics, Function0 showPrompt, ObservableState promptShown, Object continuation) {
        this.useBiometrics = useBiometrics;
        this.showPrompt = showPrompt;
        this.promptShown = promptShown;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // promptShown must hold a Boolean, otherwise the cast throws. With useBiometrics false the
        // flag is left untouched.
        if (useBiometrics && !((Boolean) promptShown.getValue())) {
            // The flag is set before showPrompt runs, so a later run of this effect sees true and
            // does not open a second prompt.
            promptShown.setValue(Boolean.TRUE);
            showPrompt.invoke();
        }
        return Unit.INSTANCE;
    }
}
