// Stand-in for Compose material's drop-down menu item (headless; see README, "Stand-ins in
// stubs/"): emits a clickable node (ClickableModifier after the caller's modifier) holding its
// leading icon and its label's content. Trailing icon, colours and padding are taken and not used.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuItems {
    public static void menuItem(Function2 label, Function0 onClick, Modifier2 modifier, Function2 leadingIcon, boolean enabled, Object trailingIcon, Object colors, Composer composer, int changed, int defaults) {
        Modifier2 actual = (defaults & 4) != 0 || modifier == null ? ModifierRoot.INSTANCE : modifier;
        boolean isEnabled = (defaults & 16) != 0 || enabled;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, actual.then(new ClickableModifier(onClick, isEnabled)), NodeSetters.SET_MODIFIER);
        if (leadingIcon != null) {
            leadingIcon.invoke(composer, 0);
        }
        label.invoke(composer, 0);
        composer.end(true);
    }
}
