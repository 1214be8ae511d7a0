// Stand-in for Compose material's icon button (headless; see README, "Stand-ins in stubs/"): emits
// a clickable node (ClickableModifier after the caller's modifier) holding its icon's content.
// Colours and interaction source are taken and not used. Bit 2 of defaults leaves the button enabled.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    public static void iconButton(Function0 onClick, Modifier2 modifier, boolean enabled, Object colors, Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        Modifier2 actual = modifier == null ? ModifierRoot.INSTANCE : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, actual.then(new ClickableModifier(onClick, isEnabled)), NodeSetters.SET_MODIFIER);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
