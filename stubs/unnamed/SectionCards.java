// Stand-in for the app's titled card as compiled into Compose code (headless; see README, "Stand-ins
// in stubs/"): a node with the caller's modifier holding its title, then its content in a column scope.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SectionCards {
    public static void card(String title, Modifier2 modifier, Object content, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier == null ? ModifierRoot.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        TextComposables.text(title, ModifierRoot.INSTANCE, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        ((Function3) content).invoke(ColumnContentScope.INSTANCE, composer, 0);
        composer.end(true);
    }
}
