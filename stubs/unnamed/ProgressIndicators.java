// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the indeterminate
// progress indicator, an emitted node with its modifier. Nothing spins or is drawn.
package unnamed;

public final class ProgressIndicators {
    /** Bit 0 of defaults leaves modifier empty; colour, stroke and gap are not drawn. */
    public static void circular(Modifier2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        Modifier2 actual = (defaults & 1) != 0 || modifier == null ? ModifierRoot.INSTANCE : modifier;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, actual, NodeSetters.SET_MODIFIER);
        composer.end(true);
    }
}
