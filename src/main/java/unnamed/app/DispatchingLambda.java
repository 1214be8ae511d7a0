package unnamed;

// The app's part of the merged DispatchingLambda (the whole file, left out of the build, is
// unnamed/DispatchingLambda.java): case 10, the passcode settings' lock switch; case 12, a word
// bucket's click on the Patterns tab.

import com.torsavio.dreamcatcher.app.navigation.PinLock;
import com.torsavio.dreamcatcher.app.navigation.PinLockMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One Function1 whose behaviour is chosen by caseId; first and second are captured values whose
 * types depend on the case, and a mismatched case makes the casts throw ClassCastException.
 */
public final class DispatchingLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final byte caseId;

    public DispatchingLambda(Object obj, Object obj2, byte b) {
        this.caseId = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
            // Any caseId other than 10 or 12 throws IllegalStateException.
            switch (this.caseId) {
                case 10: {
                    NavigationStack navigationStack = (NavigationStack) this.first;
                    AppComponent appComponent = (AppComponent) this.second;
                    // A null switch value throws NullPointerException on unboxing.
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    // Turning the switch on stores nothing here. It only opens PinLock in Set
                    // mode.
                    if (booleanValue) {
                        PinLockMode kind = PinLockMode.Set;
                        navigationStack.navigate(new PinLock(kind));
                    } else {
                        // The lock is on while a passcode is stored: turned off, it is removed.
                        appComponent.preferences().setPasscode(null);
                        // The refresh follows the removal, so it sees no passcode stored.
                        appComponent.onboardingManager().refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    Function2 callback = (Function2) this.first;
                    String text = (String) this.second;
                    Integer integer = (Integer) obj;
                    // The callback receives the Integer argument first and the captured text
                    // second.
                    callback.invoke(integer, text);
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("case " + this.caseId);
            }
    }
}
