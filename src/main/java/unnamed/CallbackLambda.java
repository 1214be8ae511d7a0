package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 11: the passcode (or biometrics) accepted, the passcode entry goes back. */
public final class CallbackLambda implements Function0 {
    public final LockCallbacks callbacks;
    public final byte kind;

    public CallbackLambda(LockCallbacks callbacks, byte kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Going back is the whole action, whatever the kind; nothing is stored here.
        callbacks.back.invoke();
        return Unit.INSTANCE;
    }
}
