// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): the effects the
// PIN screen calls: the disposable effect (the effect runs once it enters the composition; a
// Function0 it gives back runs when it leaves) and a coroutine scope to remember.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EffectsKt {
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean keyChanged = composer.changed(key);
        if (keyChanged | composer.rememberedValue() == RememberSentinel.EMPTY) {
            composer.updateRememberedValue(new RememberObserver() {
                Object result;

                @Override
                public void onRemembered() {
                    // The effect gets null as its receiver, unlike Compose, which passes a
                    // DisposableEffectScope.
                    result = effect.invoke(null);
                }

                @Override
                public void onForgotten() {
                    if (result instanceof Function0) {
                        ((Function0) result).invoke();
                    }
                }
            });
        }
    }

    /** A new scope of the composition; the caller remembers it. */
    public static StateHolderRef createCompositionCoroutineScope(Composer composer) {
        return new StateHolderRef();
    }
}
