// Stand-in for Compose (headless; see README, "Stand-ins in stubs/"): AnimatedVisibility
// (animatedVisibility): the content is composed while visible, transitions are taken and not run.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class Surfaces {
    public static void animatedVisibility(boolean visible, Modifier2 modifier, Object enter, Object exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(visible ? 1 : 0);
        // Content leaves at once; Compose keeps it through the exit transition.
        if (visible) content.invoke(VisibilityScope.INSTANCE, composer, 0);
        composer.endReplaceGroup();
    }
}
