// Stand-in for Compose material's navigation bar item (headless; see README, "Stand-ins in
// stubs/"): a clickable node with the caller's modifier holding the item's icon and label. Its selection
// is kept on the node (SelectionModifier); the bar or rail layout is taken and not drawn.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabBar {
    public static void navigationItem(boolean selected, Function0 onClick, Function2 icon, Function2 label, Modifier2 modifier, String layoutType, boolean alwaysShowLabel, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, ClickableModifiers.clickable(modifier, true, null, onClick, 0).then(new SelectionModifier(selected)), NodeSetters.SET_MODIFIER);
        icon.invoke(composer, 0);
        // Label always composed; Material drops it unselected without alwaysShowLabel.
        label.invoke(composer, 0);
        composer.end(true);
    }
}
