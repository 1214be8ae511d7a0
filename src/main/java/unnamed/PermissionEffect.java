package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The onboarding's offer page effect (kind 1), launched once while the offer is allowed: it opens
 * the limited-time offer's window (a window already open keeps its countdown).
 */
public final class PermissionEffect implements Function2 {
    public final AppComponent appComponent;
    public final Continuation continuation;
    public final byte kind;

    public PermissionEffect(AppComponent appComponent, Continuation continuation, byte kind) {
        this.appComponent = appComponent;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope, continuation and kind are not read, so every instance makes this same call
        // and returns Unit without suspending.
        appComponent.offerManager().start(12);
        return Unit.INSTANCE;
    }
}
