package unnamed;

/** The gap between two sections of the patterns screen: an empty node (nothing is measured). */
public final class ComposeSupport {
    public static void sectionGap(int changed, Composer composer) {
        composer.startReusableNode();
        // A new node is created only while inserting. On recomposition the existing node is
        // reused, so the slot table stays aligned.
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        composer.end(true);
    }
}
