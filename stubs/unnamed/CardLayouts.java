// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the card the passcode
// settings group their rows in: a node holding its content.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class CardLayouts {
    public static void card(Modifier2 modifier, Object colors, Object content, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // Its content then gets a null scope, unlike Compose's ColumnScope.
        NodeUpdater.set(composer, modifier == null ? ModifierRoot.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        ((Function3) content).invoke(null, composer, 0);
        composer.end(true);
    }
}
