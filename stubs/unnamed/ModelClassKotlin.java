// Stand-in for Compose Material 3's SnackbarHost (headless; see README, "Stand-ins in stubs/"): a
// node with the caller's modifier holding the shown message's snackbar, if one shows.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ModelClassKotlin {
    public static void snackbarHost(ComposeCallback hostState, Modifier2 modifier, Function3 snackbar, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier, NodeSetters.SET_MODIFIER);
        SnackbarInfo data = hostState.getCurrentSnackbarData();
        composer.startReplaceGroup(data == null ? 0 : 1);
        if (data != null) {
            snackbar.invoke(data, composer, 0);
        }
        composer.endReplaceGroup();
        composer.end(true);
    }
}
