// Stand-in for Compose material's navigation suite scaffold (headless; see README, "Stand-ins in
// stubs/"): remembers its state (rememberNavBarState), and (navigationSuiteScaffold) emits a node
// with the caller's modifier holding the content, the second content and, while the state shows
// it, the navigation items. Colours and the bar or rail layout are taken and not drawn.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NavBarStates {
    public static NavBarState rememberNavBarState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == RememberSentinel.EMPTY) {
            state = new NavBarState();
            composer.updateRememberedValue(state);
        }
        return (NavBarState) state;
    }

    public static void navigationSuiteScaffold(Function2 items, Modifier2 modifier, String layoutType, Object colors, long containerColor, long contentColor,
            NavBarState state, Object primaryAction, Function2 secondContent, Object shape, Function2 content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier, NodeSetters.SET_MODIFIER);
        content.invoke(composer, 0);
        secondContent.invoke(composer, 0);
        if ((Boolean) state.visible.getValue()) {
            composer.startReplaceGroup(-1);
            items.invoke(composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2);
            composer.endReplaceGroup();
        }
        composer.end(true);
    }
}
