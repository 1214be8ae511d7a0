/*
 * Captures every argument of a dialog layout call so the call can be replayed as a two-argument
 * function. invoke treats its first argument as the composer, ignores the second, and calls
 * DialogLayouts.render with the stored values. Both change masks pass through
 * BitUtils.adjustChangedFlags before the call, while defaults is passed exactly as stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LayoutLambda implements Function2 {
    public final Function0 onDismiss;
    public final ComposableSlot primarySlot;
    public final Modifier2 modifier;
    public final ComposableSlot secondarySlot;
    public final ComposableSlot iconSlot;
    public final ComposableSlot titleSlot;
    public final OutlineShape shape;
    public final long containerColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final DialogOptions properties;
    public final int changed;
    public final short changed1;
    public final short defaults;

    public LayoutLambda(Function0 onDismiss, ComposableSlot primarySlot, Modifier2 modifier, ComposableSlot secondarySlot, ComposableSlot iconSlot, ComposableSlot titleSlot, OutlineShape shape, long containerColor, long iconColor, long titleColor, long textColor, DialogOptions properties, int changed, int changed1, int defaults) {
        this.onDismiss = onDismiss;
        this.primarySlot = primarySlot;
        this.modifier = modifier;
        this.secondarySlot = secondarySlot;
        this.iconSlot = iconSlot;
        this.titleSlot = titleSlot;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.properties = properties;
        this.changed = changed;
        // Narrowing to short keeps only the low 16 bits, so 0x10003 is stored as 3. When read back
        // as int, bit 15 is sign-extended.
        this.changed1 = (short) changed1;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        // Bit 0 of the first mask is forced on before adjusting: 0x30 becomes 0x31. The second
        // mask is adjusted unchanged.
        int changedFlags = BitUtils.adjustChangedFlags(this.changed | 1);
        int changedFlags1 = BitUtils.adjustChangedFlags(this.changed1);
        DialogLayouts.render(this.onDismiss, this.primarySlot, this.modifier, this.secondarySlot, this.iconSlot, this.titleSlot, this.shape, this.containerColor, this.iconColor, this.titleColor, this.textColor, this.properties, composer, changedFlags, changedFlags1, this.defaults);
        return Unit.INSTANCE;
    }
}
