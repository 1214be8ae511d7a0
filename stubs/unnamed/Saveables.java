// Stand-in for Compose's rememberSaveable (headless; see README, "Stand-ins in stubs/"): the value
// init gives, remembered across passes. Nothing is saved across a process's death.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    public static Object rememberSaveable(Object[] keys, Function0 init, Composer composer, int changed) {
        // Keys are ignored; Compose reruns init when they change.
        Object value = composer.rememberedValue();
        if (value == RememberSentinel.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
