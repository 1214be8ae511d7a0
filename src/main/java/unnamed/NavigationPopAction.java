package unnamed;

import com.torsavio.dreamcatcher.app.navigation.Onboarding;
import com.torsavio.dreamcatcher.app.navigation.PinLock;
import com.torsavio.dreamcatcher.app.navigation.PinLockMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0: the about screen's introduction, which opens the onboarding; kind 12: the passcode
 * settings' change row, which opens the passcode entry for a new passcode.
 */
public final class NavigationPopAction implements Function0 {
    public final NavigationStack navigation;
    public final byte kind;

    public NavigationPopAction(NavigationStack navigation, byte kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            navigation.navigate(Onboarding.INSTANCE);
        } else {
            navigation.navigate(new PinLock(PinLockMode.Change));
        }
        return Unit.INSTANCE;
    }
}
