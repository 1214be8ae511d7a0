/*
 * Adapts three composable render calls to a two-argument function. invoke takes a ComposerHandle
 * as its first argument and, by kind, passes the stored index, flags and two payload objects to
 * LabelContent, ActionContent or SlotContent. Each call also passes a value from
 * ChangedFlags.update. The slot constructor fixes kind 2; with the general constructor, primary
 * must be a String for kind 0 or a Function2 for kind 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final int flags;
    public final int index;
    public final Object primary;
    public final Object secondary;
    public final byte kind;

    /**
     * Sets kind 2, so invoke takes the default branch and renders through SlotContent.
     */
    public DispatchFunction(int index, ContentSlot slot, ElementModifier modifier, int flags) {
        this.kind = (byte) 2;
        this.index = index;
        this.primary = slot;
        this.secondary = modifier;
        this.flags = flags;
    }

    public DispatchFunction(int index, int flags, Object primary, Function0 function0, int extra, byte kind) {
        this.kind = kind;
        this.index = index;
        this.flags = flags;
        this.primary = primary;
        this.secondary = function0;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes a fixed ChangedFlags.update(385) value, and the stored flags go in
                // as the second render argument.
                LabelContent.render(this.index, this.flags, (String) this.primary, (Function0) this.secondary, (ComposerHandle) obj, ChangedFlags.update(385));
                return Unit.INSTANCE;
            case 1:
                int updated = ChangedFlags.update(1);
                ActionContent.render(this.index, this.flags, (Function2) this.primary, (Function0) this.secondary, (ComposerHandle) obj, updated);
                return Unit.INSTANCE;
            default:
                // The slot kind sets bit 1 in its stored flags before update; for example, flags 4
                // becomes 5.
                int updatedFlags = ChangedFlags.update(this.flags | 1);
                SlotContent.render(this.index, (ContentSlot) this.primary, (ElementModifier) this.secondary, (ComposerHandle) obj, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
