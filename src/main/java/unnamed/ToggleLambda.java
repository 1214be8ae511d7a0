package unnamed;

import com.torsavio.dreamcatcher.app.navigation.PinLock;
import com.torsavio.dreamcatcher.app.navigation.PinLockMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 10: the passcode settings' lock switch. Turned on, it opens the passcode entry for a first
 * passcode; turned off, the passcode is removed and the lock is off.
 */
public final class ToggleLambda implements Function1 {
    public final NavigationStack navigation;
    public final AppComponent component;
    public final byte kind;

    public ToggleLambda(NavigationStack navigation, AppComponent component, byte kind) {
        this.navigation = navigation;
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        if ((Boolean) checked) {
            navigation.navigate(new PinLock(PinLockMode.Enable));
        } else {
            component.preferences().setPasscode(null);
            component.onboardingManager().refresh();
        }
        return Unit.INSTANCE;
    }
}
