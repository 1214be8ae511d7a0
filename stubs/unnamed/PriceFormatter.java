// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the about screen's
// scrolling column (column): a node with the caller's modifier and weight, then its content in a
// column scope. Padding and spacing are taken and not used: nothing is laid out or scrolled.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PriceFormatter {
    public static void column(Object contentPadding, Modifier2 modifier, float spacing, LayoutWeight weight, Object content, Composer composer, int changed, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, weight == null ? modifier : modifier.then(weight), NodeSetters.SET_MODIFIER);
        ((Function3) content).invoke(ColumnContentScope.INSTANCE, composer, 0);
        composer.end(true);
    }
}
