// Stand-in for the app's shared composables as compiled into Compose code (headless; see README,
// "Stand-ins in stubs/"): the padded column of a settings screen, a node holding its content inside
// the scaffold's padding (which nothing lays out).
package unnamed;

import kotlin.jvm.functions.Function3;

public final class SharedComposables {
    public static void paddedRow(RowContentScope padding, Modifier2 modifier, float spacing, Object arrangement, Object content, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier == null ? ModifierRoot.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        ((Function3) content).invoke(null, composer, 0);
        composer.end(true);
    }
}
