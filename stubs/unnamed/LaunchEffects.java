// Stand-in for the Compose runtime (headless; see README, "Stand-ins in stubs/"): another name of
// the launched effect (Effects.launchedEffect).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LaunchEffects {
    public static void launch(Composer composer, Object key, Function2 block) {
        Effects.launchedEffect(composer, key, block);
    }
}
