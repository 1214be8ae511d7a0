// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the clickable
// modifier (ClickModifiers is another name). Bit 0 of defaults (bit 2 in the long form) leaves
// enabled at true.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ClickableModifiers {
    public static UiModifier clickable(Modifier2 modifier, boolean enabled, Object onClickLabel, Function0 onClick, int defaults) {
        return modifier.then(new ClickableModifier(onClick, (defaults & 1) != 0 || enabled));
    }

    public static UiModifier clickable(Modifier2 modifier, Object interactionSource, Object indication, boolean enabled, Object onClickLabel, Function0 onClick, int defaults) {
        return modifier.then(new ClickableModifier(onClick, (defaults & 4) != 0 || enabled));
    }
}
