/*
 * Holds a restartable composable call as a two-argument function. Each constructor stores one
 * composable's arguments and a tag, and invoke calls that composable again with the given
 * Composer. The four generic object fields hold different argument types per tag, and content
 * holds a lambda cast to LambdaBase. invoke ignores the Integer argument's value and passes the
 * stored change flags, with bit 0 set, through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchFunction2 implements Function2
{
    /**
     * 0 runs the paged row, 1 the menu icon button, 2 the toggle item and 3 the toggle button; 4
     * and any other value run the result-row default.
     */
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The one boolean argument of each target call, passed through unchanged, though its position
     * differs per target.
     */
    public final boolean flag;
    public final Object fourth;
    public final LambdaBase content;
    /**
     * Change-flag bits captured when the call was built; each invoke sets bit 0 before passing
     * them on.
     */
    public final int changed;
    
    public SwitchFunction2(final PagedState first, final PageLayout second, final LayoutPadding third, final boolean flag, final SlotConfig fourth, final ComposableContent content, final int changed) {
        this.tag = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.content = content;
        this.changed = changed;
    }
    
    public SwitchFunction2(final UiModifier first, final RowStyle second, final boolean flag, final RowPadding third, final ComposableContent content, final ComposableContent fourth, final int changed) {
        this.tag = 4;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.content = content;
        this.fourth = fourth;
        this.changed = changed;
    }
    
    /**
     * Serves tags 2 and 3 as chosen by the caller: for 2, first is the modifier and second a
     * Function0, and for 3 the two are swapped. Passing any other tag makes invoke cast these
     * fields to types they may not have.
     */
    public SwitchFunction2(final Object first, final Object second, final boolean flag, final ItemShape third, final ItemColors fourth, final Function2 content, final int changed, final byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = fourth;
        // content must be a LambdaBase, or construction fails here.
        this.content = (LambdaBase)content;
        this.changed = changed;
    }
    
    public SwitchFunction2(final String first, final boolean flag, final MenuIconColors second, final UiModifier third, final Function3 fourth, final Function0 content, final int changed) {
        this.tag = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.content = (LambdaBase)content;
        this.changed = changed;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.tag) {
            case 0: {
                final PagedState pagedState = (PagedState)this.first;
                final PageLayout pageLayout = (PageLayout)this.second;
                final LayoutPadding layoutPadding = (LayoutPadding)this.third;
                final SlotConfig slotConfig = (SlotConfig)this.fourth;
                final ComposableContent composableContent = (ComposableContent)this.content;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The Integer argument is only unboxed, so a null or non-Integer value fails here.
                // Bit 0 is then set on the captured flags before updateChangedFlags adjusts them
                // for the restarted call, the same step as in every branch.
                final int updateChangedFlags = RecomposeScopeImpl.updateChangedFlags(this.changed | 0x1);
                PagedLayouts.pagedRow(pagedState, pageLayout, layoutPadding, this.flag, slotConfig, composableContent, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final String s = (String)this.first;
                final MenuIconColors menuIconColors = (MenuIconColors)this.second;
                final UiModifier modifier = (UiModifier)this.third;
                final Function3 function3 = (Function3)this.fourth;
                final Function0 function0 = (Function0)this.content;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Arguments follow the menu icon button's own order, with flag second, not the
                // field order.
                AlarmTimePickerDialogKt.MenuIconButton(s, this.flag, menuIconColors, modifier, function3, function0, composer, RecomposeScopeImpl.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final UiModifier modifier = (UiModifier)this.first;
                final Function0 function0 = (Function0)this.second;
                final ItemShape itemShape = (ItemShape)this.third;
                final ItemColors itemColors = (ItemColors)this.fourth;
                final Function2 function2 = (Function2)this.content;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // Tags 2 and 3 read first and second in opposite roles, matching how their
                // constructor calls store them.
                TimePickerKt.toggleItem(modifier, function0, this.flag, itemShape, itemColors, function2, composer, RecomposeScopeImpl.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                final Function0 function0 = (Function0)this.first;
                final UiModifier modifier = (UiModifier)this.second;
                final ItemShape itemShape = (ItemShape)this.third;
                final ItemColors itemColors = (ItemColors)this.fourth;
                final ComposableContent composableContent = (ComposableContent)this.content;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                TimePickerKt.toggleButton(function0, modifier, this.flag, itemShape, itemColors, composableContent, composer, RecomposeScopeImpl.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final UiModifier modifier = (UiModifier)this.first;
                final RowStyle rowStyle = (RowStyle)this.second;
                final RowPadding rowPadding = (RowPadding)this.third;
                final ComposableContent composableContent = (ComposableContent)this.content;
                final ComposableContent fourthContent = (ComposableContent)this.fourth;
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                // The default branch passes fourth as the second content lambda, after content.
                ResultRows.resultRow(modifier, rowStyle, this.flag, rowPadding, composableContent, fourthContent, composer, RecomposeScopeImpl.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
