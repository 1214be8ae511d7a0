// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): rememberSaveable:
// the value init makes is remembered; there is no saved instance state to restore it from.
// DEFAULT_SNACKBAR is Material 3's default snackbar: its message and its action's button
// ("snackbar-action"), which performs the action.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ReflectionUtils {
    public static final Function3 DEFAULT_SNACKBAR = (data, composer, changed) -> {
        SnackbarInfo info = (SnackbarInfo) data;
        Composer c = (Composer) composer;
        TextComposables.text(info.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        if (info.actionLabel != null) {
            Function0 action = () -> {
                info.performAction();
                return Unit.INSTANCE;
            };
            Buttons.textButton(action, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "snackbar-action"), true, null, null, null,
                    (scope, c2, i) -> {
                        TextComposables.text(info.actionLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 131070);
                        return Unit.INSTANCE;
                    }, c, 0, 0);
        }
        return Unit.INSTANCE;
    };

    /**
     * Keys are ignored, so the value is never made anew; Compose's rememberSaveable reruns init
     * when a key changes.
     */
    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == RememberSentinel.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
