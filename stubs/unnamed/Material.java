// Stand-in for Compose material's AlertDialog (headless; see README, "Stand-ins in stubs/"): a node
// with the caller's modifier holding its icon, title, text, confirm and dismiss slots in that
// order; no window is opened. Colours, elevation and dialog properties are taken and not used.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Material {
    public static void alertDialog(Function0 onDismissRequest, Object confirmButton, Modifier2 modifier, Object dismissButton, Object icon, Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, Composer composer, int changed, int changed1, int defaults) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier == null ? ModifierRoot.INSTANCE : modifier, NodeSetters.SET_MODIFIER);
        for (Object slot : new Object[]{icon, title, text, confirmButton, dismissButton}) {
            if (slot != null) {
                ((Function2) slot).invoke(composer, 0);
            }
        }
        composer.end(true);
    }
}
