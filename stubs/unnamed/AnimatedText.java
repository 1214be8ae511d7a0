// Stand-in for Compose animation's AnimatedContent (headless; see README, "Stand-ins in stubs/"),
// under the name the paywall's offer badge calls: a node with the caller's modifier holding the
// content of the current target (composed as (scope, target, composer, changed)); nothing is
// animated, so a new target shows at once.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class AnimatedText {
    public static void animate(Object target, Modifier2 modifier, AnimationSpecification spec, String label, ComposableBlock content, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        // Content next gets a null scope, not AnimatedContentScope.
        NodeUpdater.set(composer, modifier, NodeSetters.SET_MODIFIER);
        ((Function4) content).invoke(null, target, composer, 0);
        composer.end(true);
    }
}
