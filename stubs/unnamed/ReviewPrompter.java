// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the scaffold the PIN
// screen calls: a node with the caller's modifier, its top bar, then its content (given no inner
// padding: nothing is laid out). The passcode settings call it too.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReviewPrompter {
    public static void scaffold(Modifier2 modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition, long containerColor, long contentColor, Object insets, Object content, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier, NodeSetters.SET_MODIFIER);
        // Bottom bar, snackbar and FAB never composed, unlike Material's Scaffold.
        if (topBar != null) {
            ((Function2) topBar).invoke(composer, 0);
        }
        ((Function3) content).invoke(ContentPadding.NONE, composer, 0);
        composer.end(true);
    }
}
