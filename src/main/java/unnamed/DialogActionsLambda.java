/*
 * Bundles many small UI callbacks into one three-argument function whose behavior is picked by the
 * byte given at construction. Most variants take a row scope, a composer and an int of change
 * flags, decide from those flags and the composer whether to emit content or skip the group, and
 * emit a single text label. A few variants instead take a measure scope, a measurable and
 * constraints, and return a layout result built from one measured child. Two variants hand an item
 * to a shared renderer. The selector is final, so one instance behaves the same on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogActionsLambda implements Function3 {
    /**
     * Chooses the branch in invoke; a value with no case of its own goes to the default branch,
     * which shows the OK label.
     */
    public final byte $arg0;

    public DialogActionsLambda(byte variant) {
        this.$arg0 = variant;
    }

    // Each variant is a separate composable or layout block, selected by $arg0.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte variant = this.$arg0;
        // Used as the map argument by the layout variants, while the empty modifier is the
        // starting point of case 0's box.
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        Modifiers empty = Modifiers.EMPTY;
        // Bit OR'd into flags when the composer reports that the first argument changed; 2 is OR'd
        // in when it did not.
        int changedFlag = 4;
        boolean yes = true;
        boolean no = false;
        switch (variant) {
            case 0: {
                ColorSwatch swatch = (ColorSwatch) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // Zero in bits 1 and 2 means the caller gave no change information for the swatch,
                // so the composer is asked; otherwise the caller's bits are kept as they are.
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(swatch) ? 2 : changedFlag;
                }
                // Worked trace: flags 16 with an unchanged swatch becomes 18, and 18 & 0x13 is 18,
                // so false is passed; if the swatch changed, flags becomes 20, 20 & 0x13 is 16,
                // and true is passed. When shouldRender returns false the group is skipped.
                if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
                    // Builds one colored box: symmetric padding is applied first, then full width,
                    // then a fixed height, then a background in the swatch color with a shared
                    // shape.
                    Boxes.box(Backgrounds.background(SizeModifiers.height(PaddingModifiers.paddingSymmetric(empty, 0.0F, Dimens.itemPadding, 1).then(SizeModifiers.FILL_WIDTH), Dimens.itemHeight), swatch.color, ParcelWriter.defaultShape), composer, 0);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MeasureContext scope = (MeasureContext) obj;
                MeasureTarget measurable = (MeasureTarget) obj2;
                ConstraintsBox constraints = (ConstraintsBox) obj3;
                // The padding is 10 converted by scope.toPx and applies on both sides, which is
                // why it is doubled below.
                int padding = scope.toPx(10.0F);
                long constraintsValue = constraints.value;
                int doublePadding = padding << 1;
                // Passes the doubled padding as the first offset argument and 0 as the last; case
                // 2 passes them the other way round.
                MeasuredItem placeable = measurable.measure(ConstraintsMath.offset(doublePadding, constraintsValue, 0));
                int height = placeable.height;
                // The reported width subtracts the doubled padding: if toPx gives 25 and the
                // placeable is 300 wide, the layout is 250 wide with the placeable's own height,
                // and the placement gets padding 25 and byte 1.
                return scope.layout(
                    placeable.width - doublePadding,
                    height,
                    emptyMap,
                    new OffsetPlacement(placeable, padding, (byte) 1)
                );
            }
            case 2: {
                MeasureContext scope = (MeasureContext) obj;
                MeasureTarget measurable = (MeasureTarget) obj2;
                ConstraintsBox constraints = (ConstraintsBox) obj3;
                int padding = scope.toPx(10.0F);
                long constraintsValue = constraints.value;
                int doublePadding = padding << 1;
                MeasuredItem placeable = measurable.measure(ConstraintsMath.offset(0, constraintsValue, doublePadding));
                // Mirror of case 1 on the other axis: with toPx giving 25 and a placeable 200
                // tall, the layout is 150 tall and keeps the placeable's width, and the placement
                // object gets byte 0 instead of 1.
                int adjustedHeight = placeable.height - doublePadding;
                return scope.layout(
                    placeable.width,
                    adjustedHeight,
                    emptyMap,
                    new OffsetPlacement(placeable, padding, (byte) 0)
                );
            }
            case 4: {
                MeasureContext scope = (MeasureContext) obj;
                // Measures with the incoming constraints unchanged, reports exactly the
                // placeable's size, and adds an alignment action and a place action built from
                // that placeable.
                MeasuredItem placeable = ((MeasureTarget) obj2).measure(((ConstraintsBox) obj3).value);
                int width = placeable.width;
                int height = placeable.height;
                AlignmentAction alignment = new AlignmentAction((byte) 2);
                PlaceAction place = new PlaceAction(placeable, (byte) 3);
                return scope.layoutWithActions(
                    width,
                    height,
                    EmptyMap.INSTANCE,
                    alignment,
                    place
                );
            }
            case 5: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // getClass() throws NullPointerException on a null scope before the composer is
                // used; the scope is otherwise unused.
                rowScope.getClass();
                // Only bits 0 and 4 are tested here: flags 16 passes false, while 0, 1 or 17 pass
                // true.
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    // Shows the OK string resource with every other text parameter left at its
                    // default value; the cases below repeat this pattern and differ only in the
                    // label.
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ContentItem item = (ContentItem) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                // Cases 7 and 8 are identical: the item's change bit is resolved as in case 0, and
                // the item then goes to ContentRenderer.
                item.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(item) ? 2 : changedFlag;
                }
                if (composer.shouldRender(flags & 1, (flags & 0x13) == 18 ? false : yes)) {
                    // Only bits 1 to 3 of the flags are forwarded; for example, flags 20 gives 4
                    // and flags 18 gives 2.
                    ContentRenderer.render(item, composer, flags & 0xe);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ContentItem item = (ContentItem) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                item.getClass();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(item) ? 2 : changedFlag;
                }
                if (composer.shouldRender(flags & 1, (flags & 0x13) == 18 ? false : yes)) {
                    ContentRenderer.render(item, composer, flags & 0xe);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    // Unlike the other labels, the text is a literal rather than a resource, and 6
                    // is passed where the others pass 0.
                    Texts.text("Yes", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    // Takes its color from the palette currently provided under
                    // ColorPalettes.LOCAL, which makes the delete label the only one here given a
                    // color.
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.delete, composer), null, ((ColorPalette) composer.current(ColorPalettes.LOCAL)).destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Case 18, the account screen's Google sign-in label, and case 19, the drill-down's empty
            // state, stand in unnamed/app/DialogActionsLambda.java.
            case 26: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                // Emits nothing: when shouldRender is true the branch returns without content, and
                // only the false case calls skipGroup.
                if (!composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Reached for 3, 10, 18 to 25 and any other byte without its own case; such a variant
            // expects a row scope as its first argument and shows the OK label.
            default: {
                ButtonRowScope rowScope = (ButtonRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldRender(flags & 1, (flags & 0x11) != 16 ? true : no)) {
                    Texts.text(StringResources.get(com.torsavio.dreamcatcher.R.string.ok, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
