// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the element of an
// editable text node: the text it shows and the callback that takes typed text (UiNode.type).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFieldModifier implements UiModifier {
    public final String text;
    public final Function1 onValueChange;
    public final boolean enabled;

    public TextFieldModifier(String text, Function1 onValueChange, boolean enabled) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }
}
