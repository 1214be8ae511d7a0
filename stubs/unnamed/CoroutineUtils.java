// Stand-in for the app's illustration renderer (headless; see README, "Stand-ins in stubs/"): the
// illustration of a FeatureLayout is one node with the caller's modifier; its layers are not drawn.
package unnamed;

public final class CoroutineUtils {
    public static void Illustration(FeatureLayout layout, Modifier2 modifier, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier, NodeSetters.setModifier);
        composer.end(true);
    }
}
