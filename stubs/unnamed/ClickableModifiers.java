// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the clickable
// modifier (ClickModifiers is another name). Bit 0 of defaults (bit 2 in the long form) leaves
// enabled at true.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ClickableModifiers {
    public static UiModifier clickable(Modifier2 modifier, boolean enabled, Object onClickLabel, Function0 onClick, int defaults) {
        return modifier.then(new ClickableModifier(onClick, (defaults & 1) != 0 || enabled));
    }

    /** A click and a long click on one node (Compose's combinedClickable). */
    public static UiModifier combinedClickable(Modifier2 modifier, Function0 onLongClick, Function0 onClick) {
        return modifier.then(new ClickableModifier(onClick, true, onLongClick));
    }

    public static UiModifier clickable(Modifier2 modifier, Object interactionSource, Object indication, boolean enabled, Object onClickLabel, Function0 onClick, int defaults) {
        return modifier.then(new ClickableModifier(onClick, (defaults & 4) != 0 || enabled));
    }
}
