// Stand-in for Compose material's top app bar (headless; see README, "Stand-ins in stubs/"), under
// the name the screens' top bars call: a node with the caller's modifier holding its navigation
// icon, its title and its actions. Height, insets and colours are taken and not used; the large
// one (largeTopAppBar) is the same node, its scroll behaviour taken and not used.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopBars {
    public static void topBar(Object title, Modifier2 modifier, Object navigationIcon, Object actions, float expandedHeight, Object windowInsets, Object colors, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier == null ? ModifierRoot.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        if (navigationIcon != null) {
            ((Function2) navigationIcon).invoke(composer, 0);
        }
        ((Function2) title).invoke(composer, 0);
        if (actions != null) {
            ((Function3) actions).invoke(ButtonRowScope.INSTANCE, composer, 0);
        }
        composer.end(true);
    }

    public static void largeTopAppBar(Object title, Modifier2 modifier, Object navigationIcon, Object actions, float collapsedHeight, float expandedHeight, Object windowInsets, Object colors, ScrollBehavior scrollBehavior, Composer composer, int changed) {
        topBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, 0);
    }
}
