/*
 * One Function2 class that stands in for several composable lambdas; the variant set by each
 * constructor decides how invoke reads the shared fields. Each constructor stores its arguments in
 * its own order. invoke takes the composer and a boxed Integer, then forwards the stored fields,
 * cast back to their types, together with a fixed flags value. It returns Unit. Variant 1 calls
 * ContinuationUtils.render, and the default branch calls Chips.chip.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagsEditorContent implements Function2 {
    // selects which of the three composable bodies invoke runs
    public final byte variant;
    /**
     * The types of first to fifth depend on variant. invoke must cast them back in the same slots
     * the matching constructor used.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds showAddFromDescription for variant 0 and the passed flag for the other variants.
     */
    public final boolean flag;

    public TagsEditorContent(EditorConfigH editorConfigH, EditorViewModel editorViewModel, Function1 fieldCallback, ArrayList tags, Function1 onTagClick, boolean showAddFromDescription) {
        this.variant = 0;
        this.first = editorConfigH;
        this.second = editorViewModel;
        this.third = fieldCallback;
        this.fourth = tags;
        this.fifth = onTagClick;
        this.flag = showAddFromDescription;
    }

    public TagsEditorContent(Function0 onClick, Modifier2 modifier2, boolean flag, ColorSet colorSet, ShapeSpec shape, ContentSlot contentSlot, int i) {
        this.variant = 1;
        this.first = onClick;
        this.second = modifier2;
        this.flag = flag;
        this.third = colorSet;
        // The shape goes into fifth and the content slot into fourth, which are the slots the
        // variant 1 branch reads them from.
        this.fifth = shape;
        this.fourth = contentSlot;
    }

    public TagsEditorContent(ChipPalette chipPalette, ContentSlot contentSlot, ChipSpec chipSpec, Modifier2 modifier2, boolean flag, ContentSlot trailingContent, int i) {
        this.variant = 2;
        this.first = chipPalette;
        this.second = contentSlot;
        this.third = chipSpec;
        // The modifier is stored in fifth and the trailing content in fourth, matching the order
        // the Chips.chip call reads them back.
        this.fifth = modifier2;
        this.flag = flag;
        this.fourth = trailingContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The caller's flags are not passed on. updateChangedFlags is given the fixed
                // value instead.
                ContinuationUtils.render((Function0) this.first, (Modifier2) this.second, this.flag, (ColorSet) this.third, (ShapeSpec) this.fifth, (ContentSlot) this.fourth, composer2, BitUtils.updateChangedFlags(1572865));
                return Unit.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // Same pattern as variant 1, but with its own fixed flags value.
                Chips.chip((ChipPalette) this.first, (ContentSlot) this.second, (ChipSpec) this.third, (Modifier2) this.fifth, this.flag, (ContentSlot) this.fourth, composer3, BitUtils.updateChangedFlags(100663345));
                return Unit.INSTANCE;
        }
    }
}
