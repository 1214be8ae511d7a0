/*
 * A switch handler that stores the checked value and then refreshes onboarding. When available is
 * false it does nothing at all.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: the passcode settings' biometrics switch, stored while biometrics can be used. */
public final class BiometricToggle implements Function1 {
    public final byte kind;
    public final AppComponent component;
    public final boolean available;

    public BiometricToggle(byte kind, AppComponent component, boolean available) {
        this.kind = kind;
        this.component = component;
        this.available = available;
    }

    @Override
    public Object invoke(Object checked) {
        // While biometrics are unavailable the change is dropped, so the stored setting keeps its
        // previous value. The argument must be a Boolean.
        if (available) {
            component.preferences().setBiometricEnabled((Boolean) checked);
            // This runs after the write, so a refresh that reads the setting sees the new value.
            component.onboardingManager().refresh();
        }
        return Unit.INSTANCE;
    }
}
