/*
 * Emits one of eight pieces of UI content, chosen by _id, each time it is invoked with a composer
 * and an integer change mask. The three untyped slots _first, _second and _third hold whatever the
 * chosen branch casts them to, so the constructor and argument order used must match that branch.
 * The first constructor always sets _id to 7, which lands in the default branch. Branches 1, 3 and
 * 5 hand their slots to other renderers. The other branches emit layout nodes themselves, always
 * in the same sequence: open a node, create or reuse it, set its properties, run the child
 * content, then close it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable wrapper lambdas for UI code; _id selects which content is emitted.
public final class ComposableSlotLambda implements Function2 {
    /**
     * Branch selector read by invoke: 0 to 6 pick a case, and any other value, including the 7 set
     * by the first constructor, runs the default branch.
     */
    public final byte _id;
    /**
     * Meaning depends on _id: for example, the content source in case 1, the bar type string in
     * case 4, and the owner reference in the default branch.
     */
    public final Object _first;
    public final Object _second;
    public final Object _third;

    /**
     * Puts the owner in _first, the scope owner in _second and the content block in _third, which
     * is where the default branch casts them.
     */
    public ComposableSlotLambda(OwnerRef ownerRef, ComposableBlock composableLambda, ScopeOwner scopeOwner) {
        this._id = (byte) 7;
        this._first = ownerRef;
        this._third = composableLambda;
        this._second = scopeOwner;
    }

    /**
     * The argument order differs from the field order here: the first argument goes to _third, the
     * second to _first and the third to _second. Callers must place values where their case will
     * read them.
     */
    public ComposableSlotLambda(Object composableLambda, Object any, Object flowManager, byte _id) {
        this._id = (byte) _id;
        this._third = composableLambda;
        this._first = any;
        this._second = flowManager;
    }

    /**
     * Keeps the argument order: obj goes to _first, obj2 to _second and the block to _third, with
     * b as the branch id.
     */
    public ComposableSlotLambda(Object obj, Object obj2, ComposableBlock composableLambda, byte b) {
        this._id = (byte) b;
        this._first = obj;
        this._second = obj2;
        this._third = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ColumnContentScope columnScope = ColumnContentScope.INSTANCE;
        // EMPTY is compared by identity against remembered values, to detect a remembered slot
        // that has not been filled yet.
        SingletonValue empty = ComposerConstants.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        NodeConstructor nodeConstructor = ComposeFactories.NODE_CONSTRUCTOR;
        switch (_id) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                // The mask's low bit, and whether its two low bits differ from 2, are passed to
                // shouldExecute. For example, a mask of 6 passes 0 and false, while 7 passes 1 and
                // true. When shouldExecute returns false, the branch skips to the end of its group
                // and emits nothing.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SingletonValue arrangement = CoroutineLauncher.COLUMN_ARRANGEMENT;
                    ComposableBlock boxContent = (ComposableBlock) _third;
                    ComposableBlock firstSlot = (ComposableBlock) _first;
                    ComposableBlock secondSlot = (ComposableBlock) _second;
                    // The outer column's policy is remembered from the column arrangement and
                    // horizontal alignment, with mask 6. The column wraps the two boxes emitted
                    // below.
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(arrangement,
                            LayoutAlignments.COLUMN_HORIZONTAL, composer, 6);
                    // Folds the 64-bit compound key into an int, so it can be compared with the
                    // remembered value before the composite key is written.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalScope();
                    UiModifier columnModifier = ComposeModifierKt.materialize(composer, modifier);
                    UiNodeSupport.COMPANION.getClass();
                    // Opens the node. While the composer is inserting, a new node is built with
                    // the shared constructor; otherwise the node already at this position is
                    // reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ContextKey.SET_MEASURE_POLICY;
                    // Properties go to the node in a fixed order: measure policy, local map,
                    // composite key, then modifier. Every node emitted by this class repeats this
                    // order.
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocalMap = ContextKey.SET_LOCAL_MAP;
                    NodeUpdater.set(composer, localMap, setLocalMap);
                    NodeSetter setCompositeKey = ContextKey.SET_COMPOSITE_KEY;
                    // The composite key is written only when inserting, or when the remembered
                    // value differs from the hash, so an unchanged node is not rewritten.
                    if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), hashCode)) {
                        CompositeKeyWriter.updateCompositeKey(hashCode, composer, hashCode, setCompositeKey);
                    }
                    NodeSetter setModifier = ContextKey.SET_MODIFIER;
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    // First child: box with the main content.
                    UiModifier weightModifier = columnScope.weight(false);
                    BoxAlignment boxAlignment = LayoutAlignments.BOX_DEFAULT;
                    // Both boxes use the same default alignment with the flag false, so the two
                    // children are measured by equal policies.
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap boxLocalMap = composer.currentCompositionLocalScope();
                    UiModifier boxModifier = ComposeModifierKt.materialize(composer, weightModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, boxLocalMap, setLocalMap);
                    if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), boxHash)) {
                        CompositeKeyWriter.updateCompositeKey(boxHash, composer, boxHash, setCompositeKey);
                    }
                    NodeUpdater.set(composer, boxModifier, setModifier);
                    // The main content runs inside the first box with the column scope as receiver
                    // and a change mask of 6.
                    boxContent.invoke(columnScope, composer, Integer.valueOf(6));
                    // Closing the first box before opening the second makes the two boxes siblings
                    // under the column, not nested.
                    composer.endNode(true);
                    // Second child: box with both slots under the provided content style.
                    UiModifier slotBoxModifier = ModifierExt.then(
                            columnScope.align(modifier, LayoutAlignments.ITEM_HORIZONTAL), HeaderModifiers.DEFAULT);
                    LayoutPolicy slotPolicy = BoxLayouts.boxMeasurePolicy(boxAlignment, false);
                    int slotHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap slotLocalMap = composer.currentCompositionLocalScope();
                    UiModifier slotModifier = ComposeModifierKt.materialize(composer, slotBoxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, slotPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, slotLocalMap, setLocalMap);
                    if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), slotHash)) {
                        CompositeKeyWriter.updateCompositeKey(slotHash, composer, slotHash, setCompositeKey);
                    }
                    NodeUpdater.set(composer, slotModifier, setModifier);
                    // Reads the current content color and text style from the theme keys and
                    // provides them again around a lambda. That lambda is remembered under a fixed
                    // key and renders both slots through ContentBlock with id 3.
                    StyleProviders.provideContentStyle(ColorLookup.current(ThemeKeys.CONTENT_COLOR_KEY, composer),
                            TextStyleLookup.current(ThemeKeys.TEXT_STYLE_KEY, composer),
                            LambdaMemo.rememberComposableLambda(-1103927529,
                                    new ContentBlock(firstSlot, secondSlot, (byte) 3), composer),
                            composer, 384);
                    // These two calls close the slot box and then the outer column. Together with
                    // the call after the first box, they match the three startNode calls.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // List item content
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                // _third supplies the headline and supporting slots, _first the content source and
                // _second the session key, so this case needs the matching constructor order.
                ListItemSlots slots = (ListItemSlots) _third;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The modifier passed is the empty modifier followed by the list-item default;
                    // the mask 199680 is passed through as a literal.
                    ListItemRenderers.INSTANCE.render(slots.headline(), slots.supporting(), (ContentSource) _first,
                            ModifierExt.then(modifier, ListItemModifiers.DEFAULT), ((SessionKey) _second).key,
                            composer, 199680);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // Padded column with intrinsic max height and drag handling
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Modifiers apply from the inside out: padding on the modifier in _first with
                    // 0 and 8, then intrinsic height at Max, then drag handling with the drag
                    // state from _second and the flag true.
                    UiModifier columnModifier = DragModifiers.draggable(
                            SizeModifiers.intrinsicHeight(ModifierExt.padding((UiModifier) _first, 0.0F, 8.0F, 1),
                                    IntrinsicSizeMode.Max),
                            (DragState) _second, true);
                    ComposableBlock content = (ComposableBlock) _third;
                    // Uses the drawer arrangement and mask 0, unlike the column arrangement and
                    // mask 6 in case 0.
                    ColumnLayoutPolicy columnPolicy = ColumnPolicies.rememberColumnPolicy(
                            CoroutineLauncher.DRAWER_ARRANGEMENT, LayoutAlignments.COLUMN_HORIZONTAL, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalScope();
                    UiModifier materialized = ComposeModifierKt.materialize(composer, columnModifier);
                    UiNodeSupport.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, columnPolicy, ContextKey.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, localMap, ContextKey.SET_LOCAL_MAP);
                    NodeSetter setCompositeKey = ContextKey.SET_COMPOSITE_KEY;
                    if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), hashCode)) {
                        CompositeKeyWriter.updateCompositeKey(hashCode, composer, hashCode, setCompositeKey);
                    }
                    NodeUpdater.set(composer, materialized, ContextKey.SET_MODIFIER);
                    // The content in _third runs inside the column node before endNode closes it.
                    content.invoke(columnScope, composer, Integer.valueOf(6));
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // Tagged "indicator" box with a remembered offset
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                IndicatorState indicatorState = (IndicatorState) _third;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    UiModifier indicatorModifier = ModifierFactory.tagged(modifier, "indicator");
                    // The offset lambda is rebuilt only when indicatorState differs from the last
                    // composition or the slot is still EMPTY. An unchanged state reuses the same
                    // lambda instance.
                    boolean changedState = composer.changed(indicatorState);
                    Object offsetLambda = composer.rememberedValue();
                    if (changedState || offsetLambda == empty) {
                        offsetLambda = new IndicatorOffsetLambda(indicatorState, (byte) 1);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    // Layering: the indicator tag, then the offset from the remembered lambda,
                    // then a background with the color from _first and the shape from _second,
                    // drawn by a box with mask 0.
                    BoxLayouts.box(BackgroundModifiers.background(
                            InsetModifiers.offset(indicatorModifier, (Function1) offsetLambda),
                            ((IndicatorColors) _first).color, (ShapeSpec) _second), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                // Navigation container padded by insets chosen from the bar type
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // _first must be a non-null String; a null value throws at the first equals
                    // call.
                    String barType = (String) _first;
                    NavState navState = (NavState) _second;
                    int defaultWidth = NavSizes.DEFAULT_WIDTH;
                    WindowInsetSpec insets = NavInsetDefaults.EMPTY;
                    // A hidden bar whose controller is not expanded keeps the EMPTY insets; in
                    // every other state the bar type picks them.
                    if ((NavVisibility) navState.visibility.getValue() == NavVisibility.Hidden
                            && !navState.controller.isExpanded()) {
                        // Each path opens a replaceable group under a key of its own.
                        composer.startReplaceableGroup(-1505199142);
                        composer.endNode(false);
                    } else {
                        composer.startReplaceableGroup(-1505127005);
                        // The short bar types and NavigationBar wrap the remembered insets with 47
                        // (0xf | 0x20) and then 32. Both wide rails and NavigationRail use 57 and
                        // then 9. NavigationDrawer wraps the drawer insets with 9, and any other
                        // string keeps EMPTY. For example, "NavigationRail" fails the first two
                        // tests and the NavigationBar test, then takes the else branch that uses
                        // 57 and 9.
                        if (!barType.equals("ShortNavigationBarCompact") && !barType.equals("ShortNavigationBarMedium")) {
                            LimitedInsets railInsets;
                            if (!barType.equals("WideNavigationRailCollapsed") && !barType.equals("WideNavigationRailExpanded")) {
                                if (barType.equals("NavigationBar")) {
                                    composer.startReplaceableGroup(-1018365856);
                                    NavLayoutInfo layoutInfo = InsetModifiers.rememberInsets(composer);
                                    LimitedInsets sideInsets = new LimitedInsets(layoutInfo, 0xf | 0x20);
                                    insets = new LimitedInsets(sideInsets, 32);
                                    composer.endNode(false);
                                } else if (!barType.equals("NavigationRail")) {
                                    if (barType.equals("NavigationDrawer")) {
                                        composer.startReplaceableGroup(-1018357057);
                                        LimitedInsets drawerInsets = DrawerInsets.rememberDrawerInsets(composer);
                                        insets = new LimitedInsets(drawerInsets, 9);
                                        composer.endNode(false);
                                    } else {
                                        composer.startReplaceableGroup(-1018355344);
                                        composer.endNode(false);
                                    }
                                } else {
                                    composer.startReplaceableGroup(-1018361345);
                                    NavLayoutInfo layoutInfo = InsetModifiers.rememberInsets(composer);
                                    LimitedInsets sideInsets = new LimitedInsets(layoutInfo, 57);
                                    railInsets = new LimitedInsets(sideInsets, 9);
                                    composer.endNode(false);
                                    insets = railInsets;
                                }
                            } else {
                                composer.startReplaceableGroup(-1018370273);
                                NavLayoutInfo layoutInfo = InsetModifiers.rememberInsets(composer);
                                LimitedInsets sideInsets = new LimitedInsets(layoutInfo, 57);
                                railInsets = new LimitedInsets(sideInsets, 9);
                                composer.endNode(false);
                                insets = railInsets;
                            }
                        } else {
                            composer.startReplaceableGroup(-1018377376);
                            NavLayoutInfo layoutInfo = InsetModifiers.rememberInsets(composer);
                            LimitedInsets bottomInsets = new LimitedInsets(layoutInfo, 0xf | 0x20);
                            insets = new LimitedInsets(bottomInsets, 32);
                            composer.endNode(false);
                        }
                        composer.endNode(false);
                    }
                    // The chosen insets pad the empty modifier, and the result becomes the
                    // modifier of the box node.
                    UiModifier paddedModifier = InsetPadding.insetsPadding(modifier, insets);
                    ComposableBlock content = (ComposableBlock) _third;
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutAlignments.BOX_DEFAULT, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalScope();
                    UiModifier materialized = ComposeModifierKt.materialize(composer, paddedModifier);
                    UiNodeSupport.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, ContextKey.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, localMap, ContextKey.SET_LOCAL_MAP);
                    NodeSetter setCompositeKey = ContextKey.SET_COMPOSITE_KEY;
                    if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), hashCode)) {
                        CompositeKeyWriter.updateCompositeKey(hashCode, composer, hashCode, setCompositeKey);
                    }
                    NodeUpdater.set(composer, materialized, ContextKey.SET_MODIFIER);
                    // Hands the content in _third to ScaffoldSlots with 0 and true, so it renders
                    // inside the box node just set up.
                    ScaffoldSlots.invokeContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                // Dialog content composition
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    DialogRenderer.render((ComposableBlock) _third, (ComposableBlock) _first, (DialogState) _second,
                            composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 6: {
                // Layout of two slots measured through a remembered coordinate holder
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Three remembered values are read in order: the coroutine scope, the
                    // coordinate holder, then the measure provider. Each is cast to a different
                    // type, so these reads must not be reordered. Each value is created only while
                    // its slot is EMPTY.
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = ComposeModifierKt.createCoroutineScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    ComposeCoroutineScope coroutineScope = (ComposeCoroutineScope) scopeValue;
                    Coordinate coordinate = (Coordinate) _second;
                    Object holderValue = composer.rememberedValue();
                    if (holderValue == empty) {
                        // The holder captures the scope and the coordinate from _second only when
                        // first created; a later coordinate in _second does not replace it.
                        holderValue = new CoordinateHolder(coroutineScope, coordinate);
                        composer.updateRememberedValue(holderValue);
                    }
                    CoordinateHolder coordinateHolder = (CoordinateHolder) holderValue;
                    UiModifier baseModifier = SizeModifiers.fill();
                    // The slots are listed with _third first, then _first. They are wrapped by
                    // ListHolder id 0 into a block keyed 1271844412, which becomes the node's
                    // content.
                    List slots = ListUtils.listOf(new Function2[]{(ComposableBlock) _third, (ComposableBlock) _first});
                    ListHolder listHolder = new ListHolder(slots, (byte) 0);
                    ComposableBlock content = new ComposableBlock(1271844412, true, listHolder);
                    Object policyValue = composer.rememberedValue();
                    if (policyValue == empty) {
                        // The measure policy depends only on the remembered holder, so it is built
                        // once and then reused unchanged.
                        policyValue = new MeasureProvider(coordinateHolder);
                        composer.updateRememberedValue(policyValue);
                    }
                    LayoutPolicy measurePolicy = (LayoutPolicy) policyValue;
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalScope();
                    UiModifier materialized = ComposeModifierKt.materialize(composer, baseModifier);
                    UiNodeSupport.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, measurePolicy, ContextKey.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, localMap, ContextKey.SET_LOCAL_MAP);
                    NodeSetter setCompositeKey = ContextKey.SET_COMPOSITE_KEY;
                    if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), hashCode)) {
                        CompositeKeyWriter.updateCompositeKey(hashCode, composer, hashCode, setCompositeKey);
                    }
                    NodeUpdater.set(composer, materialized, ContextKey.SET_MODIFIER);
                    ScaffoldSlots.invokeContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Reached for the 7 set by the first constructor and for any id outside 0 to 6.
            default: {
                // Box whose modifier comes from the owner; content receives the scope owner
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    OwnerRef owner = (OwnerRef) _first;
                    // The owner from _first is wrapped by ScopeAction id 2 and then by
                    // ScopeHolder, and that holder is materialized as the box's modifier.
                    ScopeAction scopeAction = new ScopeAction(owner, (byte) 2);
                    ScopeHolder scopeHolder = new ScopeHolder(scopeAction);
                    ComposableBlock content = (ComposableBlock) _third;
                    ScopeOwner contentScope = (ScopeOwner) _second;
                    LayoutPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(LayoutAlignments.BOX_DEFAULT, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentCompositionLocalScope();
                    UiModifier materialized = ComposeModifierKt.materialize(composer, scopeHolder);
                    UiNodeSupport.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, boxPolicy, ContextKey.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, localMap, ContextKey.SET_LOCAL_MAP);
                    NodeSetter setCompositeKey = ContextKey.SET_COMPOSITE_KEY;
                    if (composer.inserting || !ContinuationUtils.areEqual(composer.rememberedValue(), hashCode)) {
                        CompositeKeyWriter.updateCompositeKey(hashCode, composer, hashCode, setCompositeKey);
                    }
                    NodeUpdater.set(composer, materialized, ContextKey.SET_MODIFIER);
                    // The content runs with the scope owner from _second as its receiver and mask
                    // 6, and then the box node is closed.
                    content.invoke(contentScope, composer, Integer.valueOf(6));
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
