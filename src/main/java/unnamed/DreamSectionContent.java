/*
 * Composable content lambda: invoked with a scope, composer and change flags, it draws a text
 * button that runs onAdd when tapped and is enabled per enabled. The button's content is an inner
 * lambda that draws label as text, so the label is fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** AddDreamSection's content: the add-dream button with its label, adding through onAdd. */
public final class DreamSectionContent implements Function3 {
    public final boolean expanded;
    public final Function0 onAdd;
    public final boolean enabled;
    public final String label;

    public DreamSectionContent(boolean expanded, Function0 onAdd, boolean enabled, String label) {
        this.expanded = expanded;
        this.onAdd = onAdd;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The button's content is its own three-argument lambda; of its arguments only the
        // composer is read, cast and handed to the text call.
        Function3 text = (a, c, f) -> {
            TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        Buttons.textButton(onAdd, null, enabled, null, null, null, text, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
