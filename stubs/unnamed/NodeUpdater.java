// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): sets a value on
// the node just created or used, when it is new or the value differs from the last one set.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    public static void set(Composer composer, Object value, Function2 setter) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Mark the end of a node's setup; the stand-in has nothing to do there. */
    public static void commit(Composer composer) {
    }

    public static void markComplete(Composer composer) {
    }

    public static void init(Composer composer) {
    }

    public static void update(Composer composer) {
    }
}
