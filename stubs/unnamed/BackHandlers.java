// Stand-in for androidx.activity.compose's BackHandler (headless; see README, "Stand-ins in
// stubs/"): while in the composition, a back press on the composition's activity (the context that
// setContent provides) runs onBack when enabled.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer) {
        // Reads the activity from the context; Compose's BackHandler asks
        // LocalOnBackPressedDispatcherOwner instead.
        ComponentActivity activity = (ComponentActivity) composer.consume(AndroidLocals.localContext);
        Object held = composer.rememberedValue();
        if (held == RememberSentinel.EMPTY || ((Callback) held).activity != activity) {
            held = new Callback(activity);
            composer.updateRememberedValue(held);
        }
        Callback callback = (Callback) held;
        callback.onBack = onBack;
        callback.setEnabled(enabled);
    }

    private static final class Callback extends OnBackPressedCallback implements RememberObserver {
        final ComponentActivity activity;
        Function0 onBack;

        Callback(ComponentActivity activity) {
            super(true);
            this.activity = activity;
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onRemembered() {
            activity.getOnBackPressedDispatcher().addCallback(activity, this);
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }
}
