/*
 * Two-argument function that renders a flow layout from two lists, a mode and a Modifier2 when
 * invoked with a UiComposer and a boxed change-flag int. Both kind branches do the same thing, and
 * the flags constructor argument is not kept.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamInvoker implements Function2 {
    public final List items;
    public final List otherItems;
    public final int mode;
    public final Modifier2 modifier;
    public final byte kind;

    public ParamInvoker(List list, List list2, int mode, Modifier2 modifier, int flags, byte kind) {
        this.kind = kind;
        this.items = list;
        this.otherItems = list2;
        this.mode = mode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming changed value is only null-checked. flowLayout always receives
        // updateChangedFlags(3073), so the caller's flags never reach it, and Unit is returned.
        switch (this.kind) {
            case 0: {
                composer = (UiComposer) composer;
                changed = (Integer) changed;
                ((Integer) changed).getClass();
                FlowUtils.flowLayout(this.items, this.otherItems, this.mode, this.modifier, (UiComposer) composer, BitUtils.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
            default: {
                composer = (UiComposer) composer;
                changed = (Integer) changed;
                ((Integer) changed).getClass();
                FlowUtils.flowLayout(this.items, this.otherItems, this.mode, this.modifier, (UiComposer) composer, BitUtils.updateChangedFlags(3073));
                return Unit.INSTANCE;
            }
        }
    }
}
