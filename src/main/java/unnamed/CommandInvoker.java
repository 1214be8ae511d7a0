package unnamed;

import com.torsavio.dreamcatcher.app.navigation.PinLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: a new passcode entered twice the same is stored, and the passcode entry goes back. */
public final class CommandInvoker implements Function1 {
    public final SettingsViewModel viewModel;
    public final LockCallbacks callbacks;
    public final PinLock key;
    public final byte kind;

    public CommandInvoker(SettingsViewModel viewModel, LockCallbacks callbacks, PinLock key, byte kind) {
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object code) {
        // code must be a String or the cast throws. The code is stored before going back, so the
        // entry never leaves without saving it.
        viewModel.setPasscode((String) code);
        callbacks.back.invoke();
        return Unit.INSTANCE;
    }
}
