// Stand-in for Compose material's outlined text field (headless; see README, "Stand-ins in
// stubs/"): emits a node that keeps the text and the value-change callback (TextFieldModifier)
// after the caller's modifier. Label, supporting text, keyboard options and style are taken and not
// shown: nothing is laid out or drawn. Bit 3 of defaults leaves the field enabled.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionBinder {
    public static void textField(String value, Function1 onValueChange, Modifier2 modifier, boolean enabled, Object textStyle, Object label, Object placeholder, Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1, int defaults) {
        Modifier2 actual = modifier == null ? ModifierRoot.INSTANCE : modifier;
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, actual.then(new TextFieldModifier(value, onValueChange, isEnabled)), NodeSetters.SET_MODIFIER);
        composer.end(true);
    }
}
