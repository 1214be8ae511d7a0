/*
 * Builds a two-argument composable body that takes a Composer and a boxed int flag word, and picks
 * its work from the mode byte fixed at construction. Mode 0 lays out a column holding a row of an
 * optional styled content slot and an optional trailing slot, then a horizontal separator if any
 * slot is present. Mode 1 wraps the three slots in a surface, and mode 2 renders a list item from
 * a ListItemState with two remembered callbacks. Any other mode shows titled content. The five
 * Object fields are cast differently in each branch, so each constructor must store values whose
 * types match the branch its mode selects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    /**
     * Chooses the branch in invoke. The first constructor fixes 1 and the third fixes 3, which
     * falls to the default branch. Only the second constructor can produce 0 or 2.
     */
    public final byte mode;
    /**
     * Typed as Object because its meaning depends on mode: a StyleSpec in mode 0, a ShapeSpec in
     * mode 1, an EditorHandlerE in mode 2 and a TitleLayout in the default branch.
     */
    public final Object theme;
    public final Object config;
    public final Object content;
    public final Object trailing;
    public final Object bottom;

    public ComposeLambda3(ShapeSpec theme, SessionKey config, SlotContent content, SlotContent trailing, SlotContent bottom) {
        this.mode = 1;
        this.theme = theme;
        this.config = config;
        this.content = content;
        this.trailing = trailing;
        this.bottom = bottom;
    }

    /**
     * The caller supplies the mode, so it must also supply field values whose runtime types match
     * that mode's casts in invoke; a mismatch surfaces as a ClassCastException when invoke runs,
     * not here.
     */
    public ComposeLambda3(Object content, Object trailing, Object bottom, SessionKey config, Object theme, byte mode) {
        this.mode = mode;
        this.content = content;
        this.trailing = trailing;
        this.bottom = bottom;
        this.config = config;
        this.theme = theme;
    }

    /**
     * Here bottom carries the title String, which the default branch passes first to
     * TitledContent.show.
     */
    public ComposeLambda3(String bottom, TitleStyle config, TitleLayout theme, SlotContent content, SlotContent trailing) {
        this.mode = 3;
        this.bottom = bottom;
        this.config = config;
        this.theme = theme;
        this.content = content;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int intValue;
        int intValue2;
        int intValue3;
        int intValue4;
        switch ((int) this.mode) {
            case 0: {
                intValue4 = ((Number) object2).intValue();
                Composer composer = (Composer)object;
                // The flag word arrives as a Number. shouldRun gets its lowest bit and whether its
                // low two bits differ from 2, so 3 passes true and 2 passes false. A false result
                // makes the branch call skipGroup instead of emitting anything.
                if (composer.shouldRun(1 & intValue4, (intValue4 & 3) != 2)) {
                    SlotContent trailingSlot = (SlotContent)this.trailing;
                    ForegroundColorElement element = Modifiers.baseElement;
                    SlotContent contentSlot = (SlotContent)this.content;
                    SlotContent bottomSlot = (SlotContent)this.bottom;
                    SessionKey sessionKey = (SessionKey)this.config;
                    StyleSpec style = (StyleSpec)this.theme;
                    // Outer column node: its measure policy, key hash, current locals and
                    // materialized modifier are gathered before startNode, then applied to the
                    // node once it is created or reused.
                    LayoutPolicy columnPolicy = ColumnLayouts.measurePolicy(CoroutineLauncher.top, RealmValueHelper.alignStart, composer, (int)0);
                    int hashCode = Long.hashCode(composer.keyHash);
                    LocalValues locals = composer.currentLocals();
                    Modifier2 modifier = ModifierSupport.materialize(composer, element);
                    UiNode.Companion.getClass();
                    composer.startNode();
                    // A fresh node is created from the factory only while inserting; otherwise the
                    // existing node is reused, and the updates below apply to whichever node is
                    // current.
                    if (composer.inserting) {
                        composer.createNode(UiNodes.factory);
                    } else {
                        composer.reuseNode();
                    }
                    AudioManager.update(composer, columnPolicy, ContextKey.setMeasurePolicy);
                    AudioManager.update(composer, locals, ContextKey.setLocals);
                    NodeSetter setKeyHash = ContextKey.setKeyHash;
                    // The key hash is written when inserting or when the remembered value differs
                    // from the current hash, so an unchanged hash causes no write.
                    if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        RealmValueFactory.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
                    }
                    AudioManager.update(composer, modifier, ContextKey.setModifier);
                    // Row arrangement depends on which slots exist: content and trailing gives
                    // spaceBetween, content alone gives start, and no content gives end, so a lone
                    // trailing slot sits at the end.
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(contentSlot != null ? trailingSlot != null ? CoroutineLauncher.spaceBetween : CoroutineLauncher.start : CoroutineLauncher.end, RealmValueHelper.alignCenter, composer, (int)48);
                    int hashCode1 = Long.hashCode(composer.keyHash);
                    LocalValues locals2 = composer.currentLocals();
                    Modifier2 modifier2 = ModifierSupport.materialize(composer, element);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(UiNodes.factory);
                    } else {
                        composer.reuseNode();
                    }
                    AudioManager.update(composer, rowPolicy, ContextKey.setMeasurePolicy);
                    AudioManager.update(composer, locals2, ContextKey.setLocals);
                    if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode1))) {
                        RealmValueFactory.applyKeyHash(hashCode1, composer, hashCode1, setKeyHash);
                    }
                    AudioManager.update(composer, modifier2, ContextKey.setModifier);
                    // Present and absent content open groups with different constant keys, so the
                    // group structure records which case ran; the absent case still opens and
                    // closes an empty group.
                    if (contentSlot != null) {
                        composer.startGroup(-516028300);
                        SlotLambda slotLambda = new SlotLambda(contentSlot, (byte) 2);
                        TextKt.ContentWithStyle(style, ComposableLambdas.composable(-738208900, slotLambda, composer), composer, 48);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-515838022);
                        composer.endGroup(false);
                    }
                    // Both arms start a group here and share the single endGroup(false) that
                    // follows, unlike the content branch, which closes inside each arm.
                    if (trailingSlot != null) {
                        composer.startGroup(260455984);
                        trailingSlot.invoke(composer, 0);
                    } else {
                        composer.startGroup(-515799087);
                    }
                    composer.endGroup(false);
                    // Closes the row node; the last endGroup(true) of this branch closes the outer
                    // column.
                    composer.endGroup(true);
                    // A separator, given sessionKey.separator, is drawn below the row when at
                    // least one of the three slots is non-null. With all three null, only an empty
                    // group is emitted.
                    if (bottomSlot == null && contentSlot == null && trailingSlot == null) {
                        composer.startGroup(-250277930);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-250360576);
                        Separators.horizontal(null, 0.0f, sessionKey.separator, composer, (int)0, (int)3);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                intValue = ((Number) object2).intValue();
                Composer composer2 = (Composer)object;
                if (composer2.shouldRun(1 & intValue, (intValue & 3) != 2)) {
                    // The surface modifier fills the base size and is constrained by
                    // Exceptions.minHeight. Shape comes from theme and container from config. The
                    // three slots are handed unchanged to a ComposableSlotLambda of kind 0, which
                    // becomes the surface's content.
                    Surfaces.surface(Modifiers.constrainSize(Modifiers.fillBase(Exceptions.base), 0.0f, Exceptions.minHeight, 1), (ShapeSpec)this.theme, ((SessionKey)this.config).container, 0L, 0.0f, 0.0f, ComposableLambdas.composable(1782015378, new ComposableSlotLambda((SlotContent)this.content, (SlotContent)this.trailing, (SlotContent)this.bottom, (byte)0), composer2), composer2, (int)12582918, (int)104);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                intValue2 = ((Number) object2).intValue();
                // In mode 2, content holds the ListItemState, and trailing, bottom, config and
                // theme are forwarded to render as their cast types.
                final ListItemState itemState = (ListItemState)this.content;
                if (((Composer)object).shouldRun(1 & intValue2, (intValue2 & 3) != 2 ? true : false)) {
                    Long l = itemState.selection();
                    long color = ((LazyState)itemState.styleState.getValue()).color;
                    int index = itemState.index();
                    boolean changed = ((Composer)object).changed(itemState);
                    Object remembered = ((Composer)object).rememberedValue();
                    EmptyMarker empty = RememberSentinel.empty;
                    // A new StateCallback is built only when the composer reports that itemState
                    // changed or when the slot still holds the empty sentinel; otherwise the
                    // stored callback is reused. The second block repeats this with kind 2, always
                    // after the first one.
                    if (changed || remembered == empty) {
                        remembered = new StateCallback(itemState, (byte) 1);
                        ((Composer)object).updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1)remembered;
                    boolean changed2 = ((Composer)object).changed(itemState);
                    Object remembered2 = ((Composer)object).rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new StateCallback(itemState, (byte) 2);
                        ((Composer)object).updateRememberedValue(remembered2);
                    }
                    // render receives the selection, the color read from styleState, the index,
                    // both remembered callbacks and the current filterState value.
                    ControllerKt.render(l, color, index, function1, (Function1)remembered2, (ModelRef)this.trailing, itemState.entries, (ContentSource)this.bottom, (SelectableDates)itemState.filterState.getValue(), (SessionKey)this.config, (EditorHandlerE)this.theme, (Composer)object, (int)0);
                } else {
                    ((Composer)object).skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                intValue3 = ((Number) object2).intValue();
                Composer composer3 = (Composer)object;
                if (composer3.shouldRun(1 & intValue3, (intValue3 & 3) != 2 ? true : false)) {
                    // Reached by mode 3 from the third constructor; the second argument to show is
                    // always null.
                    TitledContent.show((String)this.bottom, null, (TitleStyle)this.config, (TitleLayout)this.theme, (SlotContent)this.content, (SlotContent)this.trailing, composer3, (int)0);
                } else {
                    composer3.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
