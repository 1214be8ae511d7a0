// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): rememberSaveable (I):
// the value init makes is remembered; there is no saved instance state to restore it from.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectionUtils {
    public static Object I(Object[] keys, Function0 init, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        if (value == RememberSentinel.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
