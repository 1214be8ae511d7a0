/*
 * Implements a single Function3 whose body is picked by a kind byte, so one class serves many
 * callbacks: an indicator grid, menu entry buttons, builder-driven content, slot forwarding, pager
 * snap target choice, an animated modifier, a drag pointer modifier, typeface spans and an
 * undelivered-element callback. The constructor stores receiver and extra. invoke casts them and
 * its three arguments to the types the chosen kind expects, so pairing a kind with the wrong
 * payload fails with a ClassCastException. The composable kinds follow the composer protocol: they
 * decide whether to run or skip, remember values keyed on their inputs, and close every group they
 * open.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.format.DateUtils;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared three-argument lambda of the dream screens; {@link #kind} selects the body.
 */
public final class DreamScreenLambda implements Function3 {
    /**
     * Chooses the branch of invoke: 2, 4, 5, 6, 9, 13, 15, 16 and 19 have their own cases, and
     * every other value falls to the default drag-modifier body.
     */
    public final byte kind;
    /**
     * First captured value; its type depends on kind, for example the item list for kind 2 or the
     * pager for kind 9.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per kind just like receiver, for example the tag function for
     * kind 2 or the layout direction for kind 9.
     */
    public final Object extra;

    /**
     * The stored kind must agree with the types of receiver and extra, because nothing is checked
     * until invoke casts them.
     */
    public DreamScreenLambda(Object receiver, Object extra, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
    }

    // indicatorStatsContent (kind 17), a tag's patterns' indicators, is the app's part: moved to
    // unnamed/app/DreamScreenLambda.java.

    // periodFooterContent (kind 18), a tag's patterns' footer, is the app's part: moved to
    // unnamed/app/DreamScreenLambda.java.

    private final Object entryButtonsContent(Object p1, Object p2, Object p3) {
        // Emits one menu item per entry, in list order, inside a column scope that is only
        // null-checked; an empty list emits nothing but still returns Unit.
        List entries = (List) this.receiver;
        MutableValueState state = (MutableValueState) this.extra;
        ColumnContentScope scope = (ColumnContentScope) p1;
        ComposerHandle composer = (ComposerHandle) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // The bits of changed tell shouldExecute whether the inputs might differ; when it
        // declines, skipToGroupEnd keeps the items from the previous composition.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (MenuEntry entry : (List<MenuEntry>) entries) {
                // The fixed key lets the composer find the same label lambda on each
                // recomposition, and EntryContentLambda kind 26 draws the entry's label.
                ComposableContent label = ComposeSupport.composableLambda(-293261921,
                        new EntryContentLambda(entry, (byte) 26), composer);
                // Uses a non-short-circuit OR so both changed calls run and record their slots;
                // the click lambda is rebuilt when either the shared state or the entry differs,
                // or on the first pass.
                boolean invalid = composer.changed(state) | composer.changed(entry);
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == ComposerSentinels.empty) {
                    // ClickActionLambda kind 15 receives the entry and the shared state, so a tap
                    // can act on that state for this entry.
                    onClick = new ClickActionLambda(entry, state, (byte) 15);
                    composer.updateRememberedValue(onClick);
                }
                // The trailing 6 and 508 are composer flags passed along with the nulls and false
                // defaults.
                MenuItems.menuItem(label, (Function0) onClick, null, null, false, null, null, composer, 6, 508);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Reads the fields and common singletons into locals once; mode starts at 0 and serves as
        // the fling mode in case 9 and as the default font style in case 16.
        byte kind = this.kind;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        BaseModifier modifier = BaseModifier.instance;
        EmptyMarker empty = ComposerSentinels.empty;
        boolean alwaysTrue = true;
        int mode = 0;
        Object extra = this.extra;
        Object receiver = this.receiver;
        switch (kind) {
            case 2:
                {
                    NodeSetter setModifier = NodeSetters.setModifier;
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    NodeSetter setLocalMap = NodeSetters.setLocalMap;
                    NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                    ArrayList items = (ArrayList) receiver;
                    Function1 tagFor = (Function1) extra;
                    ConstraintsScope scope = (ConstraintsScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // Fills in the scope's change bits when the caller left them unset: 4 if the
                    // composer sees the scope as changed, 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // three indicator cells per row
                        float cellWidth = scope.maxWidth() / 3.0F;
                        FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                        SpacingAnchor anchor = new SpacingAnchor();
                        // The outer column spaces its rows 16 apart, starts them at the horizontal
                        // start and fills the width.
                        ColumnPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(16.0F, true, anchor),
                                Alignments.startHorizontal, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        UiModifier materialized = ComposeHelpers.materialize(composer, fillWidth);
                        UiNode.companion.getClass();
                        // Each node goes through the same order: start a reusable node, create it
                        // when inserting or reuse it otherwise, then set the measure policy, local
                        // map, key hash and modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiNodes.update(composer, policy, setMeasurePolicy);
                        UiNodes.update(composer, localMap, setLocalMap);
                        KeyHashHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
                        UiNodes.update(composer, materialized, setModifier);
                        // Wraps the row loop in a replace group so a change in the number of rows
                        // replaces this section as a unit.
                        composer.startReplaceGroup(34270819);
                        // windowed with size 3 and step 3 splits the items into consecutive rows
                        // without overlap, so seven items give rows of 3, 3 and then whatever
                        // windowed returns for the last one.
                        for (List row : (ArrayList<List>) ListHelpers.windowed(items, 3, 3)) {
                            FillModifier rowFill = SizeModifiers.fillMaxWidth;
                            RowPolicy rowPolicy = RowPolicies.rowPolicy(LayoutKit.rowSpaced, Alignments.topVertical,
                                    composer, 6);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap rowLocalMap = composer.currentLocalMap();
                            UiModifier rowModifier = ComposeHelpers.materialize(composer, rowFill);
                            UiNode.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiNodes.update(composer, rowPolicy, setMeasurePolicy);
                            UiNodes.update(composer, rowLocalMap, setLocalMap);
                            KeyHashHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            UiNodes.update(composer, rowModifier, setModifier);
                            composer.startReplaceGroup(1537146566);
                            // Each cell is a centred column with 8 of spacing holding a 72-sized
                            // badge over a label, and it is tappable and tagged for tests.
                            for (IndicatorItem item : (List<IndicatorItem>) row) {
                                String label = Strings.resource(item.indicator.labelRes, composer);
                                UiModifier cellModifier = SizeModifiers.width(modifier, cellWidth);
                                // Both changed calls always run, and the tap lambda is rebuilt
                                // when the item or its resolved label string changes.
                                boolean invalid = composer.changed(item) | composer.changed(label);
                                Object onClick = composer.rememberedValue();
                                if (invalid || onClick == empty) {
                                    onClick = new IndicatorTapLambda(item, label, (byte) 11);
                                    composer.updateRememberedValue(onClick);
                                }
                                UiModifier cell = LayoutKit.testTag(
                                        ClickModifiers.clickable(cellModifier, false, null, (Function0) onClick, 15),
                                        (String) tagFor.invoke(item.indicator));
                                HorizontalAlignment center = Alignments.centerHorizontal;
                                SpacingAnchor cellAnchor = new SpacingAnchor();
                                ColumnPolicy cellPolicy = ColumnPolicies.columnPolicy(
                                        new SpacedArrangement(8.0F, true, cellAnchor), center, composer, 54);
                                int cellKeyHash = Long.hashCode(composer.compoundKeyHash);
                                LocalMap cellLocalMap = composer.currentLocalMap();
                                UiModifier cellMaterialized = ComposeHelpers.materialize(composer, cell);
                                UiNode.companion.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                UiNodes.update(composer, cellPolicy, setMeasurePolicy);
                                UiNodes.update(composer, cellLocalMap, setLocalMap);
                                KeyHashHelper.setKeyHash(cellKeyHash, composer, setKeyHash, composer);
                                UiNodes.update(composer, cellMaterialized, setModifier);
                                // Draws the indicator's badge with its count at size 72.
                                IndicatorIcons.indicatorBadge(item.count, null, 72.0F, item.indicator, composer, 384);
                                TextStyleSpec bodyStyle =
                                        ((TypographySet) composer.consume(TypographyLocals.localTypography)).body;
                                // Takes typography and colours from the composition locals, so the
                                // label uses the body style in the theme's secondary text colour.
                                long color = ((ColorPalette) composer.consume(ColorLocals.localColors)).secondaryText;
                                TextComponents.text(label, SizeModifiers.fillMaxWidth, color, 0L, null, 0L,
                                        new TextAlignValue(3), 0L, 0, false, 2, 0, bodyStyle, composer, 48, 24576,
                                        113656);
                                // Closes the cell node; true marks the end of a node group opened
                                // by startReusableNode.
                                composer.endGroup(true);
                            }
                            // Closes the row's replace group first, then the row node, mirroring
                            // the order in which they were opened.
                            composer.endGroup(false);
                            composer.endGroup(true);
                        }
                        // Closes the row-loop replace group and then the outer column node, which
                        // leaves the composer balanced.
                        composer.endGroup(false);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Passes the captured element in extra and the context from p3 to the
                    // undelivered handler; p1 is cast but not passed along.
                    Function1 onUndelivered = (Function1) receiver;
                    Throwable cause = (Throwable) p1;
                    UndeliveredHandlers.callUndelivered(onUndelivered, extra, (ExecutionContext) p3);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function1 build = (Function1) receiver;
                    ContentConfig config = (ContentConfig) extra;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    // Builds the content from a builder that is remembered once per call site and
                    // reused on later recompositions.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ContentBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        ContentBuilder builder = (ContentBuilder) remembered;
                        // Clearing before build keeps items from the previous pass from piling up,
                        // since the same builder instance is reused.
                        builder.items.clear();
                        build.invoke(builder);
                        // Renders whatever build added, with the given config; an empty build
                        // renders nothing.
                        builder.render(config, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    SlotContent slot = (SlotContent) receiver;
                    SlotScope slotScope = (SlotScope) extra;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    // Forwards to the slot's own content with the captured slot scope and a
                    // changed value of 0, which leaves its change bits unset.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        slot.content.invoke(slotScope, composer, Integer.valueOf(0));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // picks the snap target from the fling velocity and the page offset
                    PagerController pager = (PagerController) receiver;
                    LayoutDir layoutDirection = (LayoutDir) extra;
                    // p2 and p3 are the snap bounds on either side of the current position; the
                    // value returned is the one of them to settle on, in the same units.
                    float velocity = (Float) p1;
                    float lowerBound = (Float) p2;
                    float upperBound = (Float) p3;
                    boolean forward = PagerMath.isScrollingForward(pager, velocity);
                    // On a horizontal pager in a non-left-to-right layout the visual direction is
                    // reversed, so forward is flipped.
                    if (pager.layoutInfo().orientation != ScrollOrientation.Vertical
                            && layoutDirection != LayoutDir.Ltr) {
                        if (!forward) {
                            forward = true;
                        } else {
                            forward = false;
                        }
                    }
                    int pageSize = pager.layoutInfo().pageSize;
                    float offsetFraction;
                    // A page size of 0 is guarded so the division below cannot produce NaN or
                    // infinity.
                    if (pageSize == 0) {
                        offsetFraction = 0.0F;
                    } else {
                        offsetFraction = PagerMath.currentOffset(pager) / pageSize;
                    }
                    // Keeps only the part after the whole pages, with its sign: an offset of 1300
                    // on pages of 1000 gives 1.3 and a fraction of 0.3.
                    float fraction = offsetFraction - (int) offsetFraction;
                    DensityScale density = pager.density;
                    // A velocity of at least 400 dp in pixels counts as a fling: mode 1 for
                    // positive velocity, which keeps upperBound, and mode 2 for negative, which
                    // takes lowerBound.
                    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
                        if (velocity > 0.0F) {
                            mode = 1;
                        } else {
                            mode = 2;
                        }
                    }
                    if (mode == 0) {
                        // Slow release past half a page: moving forward keeps upperBound, moving
                        // backward takes lowerBound.
                        if (Math.abs(fraction) > 0.5F) {
                            if (!forward) {
                                upperBound = lowerBound;
                            }
                        } else {
                            float absFraction = Math.abs(offsetFraction);
                            DensityScale pagerDensity = pager.density;
                            SnapPositionDefaults snapDefaults = SnapDefaultsHolder.instance;
                            // Slow release within half a page: the threshold is the smaller of 56
                            // dp and half the page-with-spacing, as a fraction of that size. With
                            // 1000 px pages at density 2 that is 112/1000 = 0.112. An offset at or
                            // above this follows the direction, and one below it takes whichever
                            // bound is nearer to zero.
                            if (absFraction >= Math.abs(Math.min(pagerDensity.toPx(56.0F),
                                    pager.pageSizeWithSpacing() / 2.0F) / pager.pageSizeWithSpacing()) ? !forward
                                    : Math.abs(lowerBound) < Math.abs(upperBound)) {
                                upperBound = lowerBound;
                            }
                        }
                    } else if (mode != 1) {
                        if (mode == 2) {
                            upperBound = lowerBound;
                        } else {
                            upperBound = 0.0F;
                        }
                    }
                    return upperBound;
                }
            // Case 11, the Patterns tab's range picker, stands in unnamed/app/DreamScreenLambda.java.
            // Case 12, the Patterns tab's factors grid, stands in unnamed/app/DreamScreenLambda.java.
            case 13:
                {
                    ReadableState uiState = (MutableValueState) receiver;
                    ReadableState offerState = (MutableValueState) extra;
                    ItemContentScope scope = (ItemContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // mode is still 0 here, so this passes the same skip test as the other
                    // composable kinds.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : mode != 0)) {
                        // Reads both states during composition, so changes to either recompose
                        // this item, which then shows the patterns content at full width with the
                        // offer's premium state.
                        ComposeSupport.patternsContent((PatternsUiState) uiState.getValue(),
                                ((PatternsOfferState) offerState.getValue()).premiumState, ComposeSupport.fullWidth(),
                                composer, PatternsUiState.changedFlags);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // case 14, the paywall's privacy item, is the app's part: moved to
            // unnamed/app/DreamScreenLambda.java.
            case 15:
                {
                    Function0 target = (Function0) receiver;
                    Function1 modifierFactory = (Function1) extra;
                    UiModifier base = (UiModifier) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    ((Integer) p3).getClass();
                    // Opens a replace group that is closed just before returning, so the
                    // remembered slots below stay in a fixed order.
                    composer.startReplaceGroup(759876635);
                    Object derived = composer.rememberedValue();
                    if (derived == empty) {
                        // Derived state of the target function, so later reads pick up new targets
                        // without having to recreate this state.
                        derived = StateFactories.derived(target);
                        composer.updateRememberedValue(derived);
                    }
                    ReadableState targetState = (ReadableState) derived;
                    Object animatableValue = composer.rememberedValue();
                    if (animatableValue == empty) {
                        // The animatable starts at the target's value at first composition and is
                        // remembered from then on, so later target changes are reached by
                        // animation, not by starting over.
                        OffsetBox value = (OffsetBox) targetState.getValue();
                        long packed = value.packedValue;
                        VectorConverter converter = CollectionUtil.offsetConverter;
                        OffsetBox threshold = new OffsetBox(4333543705419175690L);
                        animatableValue = new AnimatableValue(value, converter, threshold, 8);
                        composer.updateRememberedValue(animatableValue);
                    }
                    AnimatableValue animatable = (AnimatableValue) animatableValue;
                    Unit unit = Unit.INSTANCE;
                    // The launched effect is keyed on Unit, so it starts once for this call site;
                    // its lambda is rebuilt only when the animatable instance changes, and it
                    // moves the animatable toward the derived target.
                    boolean invalid = composer.changedInstance(animatable);
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == empty) {
                        effect = new AnimateToTargetLambda(targetState, animatable, null, (byte) 1);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeHelpers.launchedEffect(composer, unit, (Function2) effect);
                    AnimationStateHolder animationState = animatable.internalState;
                    boolean stateChanged = composer.changed(animationState);
                    Object reader = composer.rememberedValue();
                    if (stateChanged || reader == empty) {
                        // A lambda over the animation state lets modifierFactory read the current
                        // animated value lazily rather than capturing one snapshot.
                        reader = new AnimatedValueLambda(animationState, (byte) 0);
                        composer.updateRememberedValue(reader);
                    }
                    // The returned modifier comes entirely from the factory; p1 is cast but not
                    // used in building it.
                    UiModifier result = (UiModifier) modifierFactory.invoke((Function0) reader);
                    composer.endGroup(false);
                    return result;
                }
            case 16:
                {
                    // resolves the span's font and applies it as a typeface span
                    Spannable spannable = (Spannable) receiver;
                    TypefaceSpanContext spanContext = (TypefaceSpanContext) extra;
                    SpanStyleSpec style = (SpanStyleSpec) p1;
                    int start = (Integer) p2;
                    int end = (Integer) p3;
                    FontFamilySpec family = style.fontFamily;
                    FontWeightValue styleWeight = style.fontWeight;
                    // Missing style attributes get defaults: normal weight, style 0 from mode, and
                    // the fixed synthesis value shown.
                    FontWeightValue weight = styleWeight == null ? FontWeightValue.normal : styleWeight;
                    FontStyleValue fontStyle = style.fontStyle;
                    int styleValue = fontStyle != null ? fontStyle.value : mode;
                    FontSynthesisValue synthesis = style.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    FontResolverState resolverState = (FontResolverState) spanContext.resolverState;
                    TypefaceResult result =
                            ((FontResolver) resolverState.resolver).resolve(family, weight, styleValue, synthesisValue);
                    Typeface typeface;
                    // A result that is not a TypefaceResult is pushed onto resolverState's
                    // lastResult chain, and the typeface is read from the new link; otherwise it
                    // is read from the result directly. Either way, a null value throws at
                    // getClass.
                    if (!(result instanceof TypefaceResult)) {
                        TypefaceResultLink previous = resolverState.lastResult;
                        Object value = (resolverState.lastResult = new TypefaceResultLink(result, previous)).value;
                        value.getClass();
                        typeface = (Typeface) value;
                    } else {
                        Object value = result.value;
                        value.getClass();
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of
                    // start..end does not take on this typeface.
                    spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), start, end, 33);
                    return Unit.INSTANCE;
                }
            case 19:
                // Kind 19 uses a separate method so invoke stays shorter; the result is still
                // Unit.
                return entryButtonsContent(p1, p2, p3);
            default:
                {
                    // Reached by every kind without its own case; it builds a pointer-input
                    // modifier for dragging, inside a replace group that is closed before
                    // returning.
                    GestureHandler handler = (GestureHandler) receiver;
                    GestureTarget target = (GestureTarget) extra;
                    UiModifier base = (UiModifier) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    ((Integer) p3).getClass();
                    composer.startReplaceGroup(-102778667);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        // A coroutine scope tied to this composition, remembered once, where the
                        // pointer handler launches its work.
                        scopeValue = ComposeHelpers.rememberScope(composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    ScopeHandle coroutineScope = (ScopeHandle) scopeValue;
                    Object holder = composer.rememberedValue();
                    if (holder == empty) {
                        // Holds pending drag state, null at first, shared by the dispose lambda
                        // and the pointer handler.
                        holder = StateHelpers.mutableState(null);
                        composer.updateRememberedValue(holder);
                    }
                    MutableValueState pending = (MutableValueState) holder;
                    // Keeps the newest handler in a state object, so a changed handler takes
                    // effect without having to rebuild the pointer handler.
                    MutableValueState latestHandler = StateHelpers.rememberUpdated(handler, composer);
                    boolean targetChanged = composer.changed(target);
                    Object onDispose = composer.rememberedValue();
                    if (targetChanged || onDispose == empty) {
                        onDispose = new PairLambda(pending, target, (byte) 6);
                        composer.updateRememberedValue(onDispose);
                    }
                    // Keyed on target: when target changes or leaves composition, the PairLambda
                    // built from pending and target is used for cleanup.
                    ComposeHelpers.disposableEffect(target, (Function1) onDispose, composer);
                    boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(target)
                            | composer.changed(latestHandler);
                    Object pointerHandler = composer.rememberedValue();
                    if (invalid || pointerHandler == empty) {
                        // Rebuilt when the scope, the target or the holder of the latest handler
                        // changes, so it never keeps using an old target.
                        pointerHandler = new DragPointerHandler(coroutineScope, pending, target, latestHandler);
                        composer.updateRememberedValue(pointerHandler);
                    }
                    UiModifier result =
                            PointerModifiers.pointerInput(modifier, target, (PointerInputEventHandler) pointerHandler);
                    composer.endGroup(false);
                    return result;
                }
        }
    }
}
