// Stand-in for Compose lifecycle's LifecycleEventEffect (headless; see README, "Stand-ins in
// stubs/"): runs action at each event of the composition's lifecycle owner (the context that
// setContent provides, or the owner given) while in the composition.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class LifecycleEffects {
    /**
     * Any event is taken here. The lifecycle library's LifecycleEventEffect rejects ON_DESTROY.
     */
    public static void onEvent(Lifecycle.Event event, LifecycleOwner owner, Function0 action, Composer composer, int changed) {
        LifecycleOwner actual = owner != null ? owner : (LifecycleOwner) composer.consume(AndroidLocals.localContext);
        Object held = composer.rememberedValue();
        if (held == RememberSentinel.EMPTY || ((Observer) held).owner != actual) {
            held = new Observer(actual, event);
            composer.updateRememberedValue(held);
        }
        ((Observer) held).action = action;
    }

    private static final class Observer implements RememberObserver, LifecycleEventObserver {
        final LifecycleOwner owner;
        final Lifecycle.Event event;
        Function0 action;

        Observer(LifecycleOwner owner, Lifecycle.Event event) {
            this.owner = owner;
            this.event = event;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event received) {
            if (received == event) {
                action.invoke();
            }
        }

        @Override
        public void onRemembered() {
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public void onForgotten() {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
