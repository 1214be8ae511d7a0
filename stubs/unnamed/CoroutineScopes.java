// Stand-in for the Compose runtime's composition coroutine scope, which rememberCoroutineScope
// remembers (headless; see README, "Stand-ins in stubs/"): a scope on the main looper, cancelled
// when it leaves the composition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopes implements CoroutineScope, RememberObserver {
    /**
     * Only the main dispatcher. The runtime's scope also carries the composition's frame clock, so
     * withFrameNanos finds none here.
     */
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    public static CoroutineScopes create(Composer composer) {
        return new CoroutineScopes();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        JobKt.cancel(context, null);
    }
}
