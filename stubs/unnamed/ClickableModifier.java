// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the click element
// of a modifier, kept on its node (UiNode.click runs onClick when enabled, UiNode.longClick its
// long-click callback, which a combined clickable keeps).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableModifier implements UiModifier {
    public final Function0 onClick;
    public final boolean enabled;
    public final Function0 onLongClick;

    public ClickableModifier(Function0 onClick, boolean enabled) {
        this(onClick, enabled, null);
    }

    public ClickableModifier(Function0 onClick, boolean enabled, Function0 onLongClick) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
    }
}
