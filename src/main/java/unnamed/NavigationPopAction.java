package unnamed;

import com.torsavio.dreamcatcher.app.navigation.PinLock;
import com.torsavio.dreamcatcher.app.navigation.PinLockMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 12: the passcode settings' change row, which opens the passcode entry for a new passcode. */
public final class NavigationPopAction implements Function0 {
    public final NavigationStack navigation;
    public final byte kind;

    public NavigationPopAction(NavigationStack navigation, byte kind) {
        this.navigation = navigation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigation.navigate(new PinLock(PinLockMode.Change));
        return Unit.INSTANCE;
    }
}
