// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the composite key hash's
// setter under the name the about screen calls, as NodeUpdater.set.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeUpdates {
    public static void setHash(int hash, Composer composer, Function2 setter, Composer applier) {
        NodeUpdater.set(composer, hash, setter);
    }
}
