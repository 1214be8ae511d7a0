// Stand-in for the app's settings row as compiled into Compose code (headless; see README, "Stand-ins
// in stubs/"): a node with the caller's modifier showing the label (and description); a tap runs
// onCheckedChange with the other value where the row has a switch (checked not null), else onClick;
// a long press runs onClick on a row that has both.
// The icon and the Pro badge flag are taken and not shown.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContextProvider {
    public static void settingItem(String label, Modifier2 modifier, IconPainter icon, String description, boolean pro, Boolean checked, Function1 onCheckedChange, boolean enabled, Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 128) != 0 || enabled;
        Function0 onTap = () -> {
            if (checked != null && onCheckedChange != null) {
                onCheckedChange.invoke(!checked);
            } else if (onClick != null) {
                onClick.invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Function0 onHold = checked != null && onCheckedChange != null ? onClick : null;
        NodeUpdater.set(composer, modifier.then(new ClickableModifier(onTap, isEnabled, onHold)), NodeSetters.SET_MODIFIER);
        TextRenderer.renderString(checked == null ? label : label + (checked ? " (on)" : " (off)"), ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, composer, 0, 0);
        if (description != null) {
            TextRenderer.renderString(description, ModifierRoot.INSTANCE, null, 0, true, 1, 1, null, composer, 0, 0);
        }
        composer.end(true);
    }
}
