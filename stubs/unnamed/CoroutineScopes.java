// Stand-in for Compose's rememberCoroutineScope (headless; see README, "Stand-ins in stubs/"): a
// scope on the main looper, cancelled when it leaves the composition.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CoroutineScopes {
    public static CoroutineScope remember(Composer composer) {
        composer.startReplaceGroup(773894976);
        Object held = composer.rememberedValue();
        if (held == RememberSentinel.EMPTY) {
            held = new Held(CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain())));
            composer.updateRememberedValue(held);
        }
        composer.endReplaceGroup();
        return ((Held) held).scope;
    }

    private static final class Held implements RememberObserver {
        final CoroutineScope scope;

        Held(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
