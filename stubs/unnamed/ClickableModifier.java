// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the click element
// of a modifier, kept on its node (UiNode.click runs onClick when enabled).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableModifier implements UiModifier {
    public final Function0 onClick;
    public final boolean enabled;

    public ClickableModifier(Function0 onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }
}
