// Stand-in for Compose foundation's basic text (headless; see README, "Stand-ins in stubs/"): emits
// a node that keeps the text (TextModifier) after the caller's modifier. Style, overflow and line
// limits are taken and not used: nothing is laid out or drawn.
package unnamed;

public final class TextRenderer {
    public static void renderString(String text, Modifier2 modifier, Object style, int overflow, boolean softWrap, int maxLines, int minLines, Object color, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier.then(new TextModifier(text)), NodeSetters.SET_MODIFIER);
        composer.end(true);
    }
}
