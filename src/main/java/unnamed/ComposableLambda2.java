/*
 * Captures the arguments of one of two view calls and replays that call when invoked with a
 * composer as the first argument. The constructor used sets kind: 0 for a label with a click
 * handler, 1 for a selection with a callback. The second invoke argument is ignored. The saved
 * flags are passed on with their low bit set.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final byte kind;
    public final ViewModifier modifier;
    public final Function callback;
    /**
     * Stored as a short, so any int argument wider than 16 bits is truncated.
     */
    public final short flags;
    public final Object target;

    public ComposableLambda2(String str, ViewModifier modifier, ClickHandler handler, int i) {
        this.kind = 0;
        this.target = str;
        this.modifier = modifier;
        this.callback = handler;
        this.flags = (short) i;
    }

    public ComposableLambda2(SelectionState state, Function1 function1, ViewModifier modifier, int i) {
        this.kind = 1;
        this.target = state;
        this.callback = function1;
        this.modifier = modifier;
        this.flags = (short) i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        short changed = this.flags;
        ViewModifier modifier = this.modifier;
        Function callback = this.callback;
        Object target = this.target;
        // Only kind 0 reaches the label branch; any other value takes the selection path.
        switch (kind) {
            case 0:
                // ORing 1 sets the lowest flag bit before updateFlags: saved flags 6 become 7.
                LabelViews.label((String) target, modifier, (ClickHandler) callback, (UiComposer) obj, kaccessor.updateFlags(changed | 1));
                return unit;
            default:
                SelectionViews.selection((SelectionState) target, (Function1) callback, modifier, (UiComposer) obj, kaccessor.updateFlags(changed | 1));
                return unit;
        }
    }
}
