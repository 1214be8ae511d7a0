/*
 * Packs several composable and layout callbacks into one three-argument function. The constructor
 * stores a kind byte and four captured values, and invoke casts those values and its own three
 * arguments to the types that kind expects. Kind 0 builds a lazy subcompose layout with optional
 * prefetching, kind 3 draws a labeled row item, kind 4 measures content only once window insets
 * match, kind 5 draws one segmented button per period, and the default branch returns a
 * cursor-drawing modifier. The composable branches keep their state in composer slots, so each
 * must read and write remembered values in the same order on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Instances never change after construction. Which captured field holds what depends only on kind,
 * so a kind paired with the wrong argument set fails with a ClassCastException inside invoke.
 */
public final class ComposeSwitchLambda implements Function3 {
    /**
     * Selects the branch of invoke; it is read once per call.
     */
    public final byte kind;
    /**
     * The captured values are untyped and their meaning is fixed by kind, for example the possibly
     * null prefetch state for kind 0 or the one-element match flag array for kind 4.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Takes the captured values and the kind unchecked; the caller must order them as the matching
     * branch of invoke casts them.
     */
    public ComposeSwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, byte kind) {
        this.kind = kind;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    /**
     * Fixes kind to 3, so invoke runs the labeled-item branch with the label factory, the content
     * and the click action.
     */
    public ComposeSwitchLambda(Function2 function2, LabeledItemScope composable, Function3 function3, Function0 function0) {
        this.kind = (byte) 3;
        this.arg1 = function2;
        this.arg2 = composable;
        this.arg3 = function3;
        this.arg4 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object changed) {
        byte kind = this.kind;
        // The default branch returns this base modifier, not its receiver, when no cursor is
        // drawn.
        Modifier2 modifier = BaseModifier.INSTANCE;
        // rememberedValue returns this marker for a slot that was never written; every cache below
        // tests for it to initialise lazily.
        EmptySlot empty = ComposerSlots.EMPTY;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;

        switch (kind) {
            case 0: {
                PrefetchState prefetchState = (PrefetchState) arg1;
                Modifier2 layoutModifier = (Modifier2) arg2;
                LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) arg3;
                ObservableState itemProvider = (ObservableState) arg4;
                SaveableStateHolder stateHolder = (SaveableStateHolder) obj;
                UiComposer composer = (UiComposer) obj2;

                // The first slot holds the item content factory, built once from the saveable
                // state holder and a state lambda over the item provider, then reused across
                // recompositions.
                Object factory = composer.rememberedValue();
                if (factory == empty) {
                    StateLambda itemsLambda = new StateLambda(itemProvider, (byte) 17);
                    factory = new ItemContentFactory(stateHolder, itemsLambda);
                    composer.updateRememberedValue(factory);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) factory;
                // The second slot holds the subcompose state, whose reuse policy gets the content
                // factory and a fresh key map; it is created once and never rebuilt.
                Object state = composer.rememberedValue();
                if (state == empty) {
                    ReusePolicy reusePolicy = new ReusePolicy();
                    reusePolicy.factory = contentFactory;
                    MutableKeyMap emptyMap = KeyMaps.EMPTY;
                    reusePolicy.keyMap = new MutableKeyMap();
                    state = new SubcomposeState(reusePolicy);
                    composer.updateRememberedValue(state);
                }
                SubcomposeState subcomposeState = (SubcomposeState) state;
                // Prefetch wiring runs only with a prefetch state. Each branch opens its own
                // replace group with a distinct key, so slots written under one branch are never
                // read as the other's.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // Under Robolectric a scheduler without a view is used.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            // Remembered once for the whole composition, since it needs no view.
                            cached = new ImmediatePrefetchScheduler();
                            composer.updateRememberedValue(cached);
                        }
                        scheduler = (ImmediatePrefetchScheduler) cached;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
                        // The cache is refreshed when the local view changes, so the scheduler
                        // always belongs to the current view.
                        boolean viewChanged = composer.changed(view);
                        Object cached = composer.rememberedValue();
                        if (viewChanged || cached == empty) {
                            // The scheduler is shared through a tag on the view.
                            Object tag = view.getTag(com.torsavio.dreamcatcher.R.id.compose_prefetch_scheduler);
                            PrefetchScheduler existing;
                            if (tag instanceof PrefetchScheduler) {
                                existing = (PrefetchScheduler) tag;
                            } else {
                                existing = null;
                            }
                            // The first caller to find no scheduler tag creates one and stores it
                            // on the view; later callers on the same view find the tag and reuse
                            // that instance.
                            if (existing == null) {
                                cached = new ViewPrefetchScheduler(view);
                                view.setTag(com.torsavio.dreamcatcher.R.id.compose_prefetch_scheduler, cached);
                            } else {
                                cached = existing;
                            }
                            composer.updateRememberedValue(cached);
                        }
                        scheduler = (PrefetchScheduler) cached;
                        composer.end(false);
                    }
                    // Closes the scheduler lookup group; the outer prefetch group stays open until
                    // the effect is registered.
                    composer.end(false);

                    // The disposable effect is restarted whenever any of these four keys reports a
                    // change.
                    Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    // Uses | rather than || so every changed call runs and updates its slot on
                    // each pass; short-circuiting would skip later slots and shift the slot order.
                    boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                            | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object effect = composer.rememberedValue();
                    if (keysChanged || effect == empty) {
                        EffectLambda prefetchEffect = new EffectLambda(prefetchState, contentFactory, subcomposeState, scheduler, (byte) 5);
                        composer.updateRememberedValue(prefetchEffect);
                        effect = prefetchEffect;
                    }
                    ComposeEffects.disposableEffect(keys, (Function1) effect, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.end(false);
                }
                int sentinel = LazyLayoutDefaults.SENTINEL;
                if (prefetchState != null) {
                    // The prefetch modifier is chained after the caller's modifier only when
                    // prefetching is on.
                    Modifier2 withPrefetch = layoutModifier.then(new PrefetchModifierElement(prefetchState));
                    if (withPrefetch != null) {
                        layoutModifier = withPrefetch;
                    }
                }
                // The measure lambda, which becomes the layout's measure policy, is rebuilt when
                // the content factory or the measure policy changes.
                boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object policy = composer.rememberedValue();
                if (policyChanged || policy == empty) {
                    policy = new MeasureLambda(contentFactory, measurePolicy, (byte) 29);
                    composer.updateRememberedValue(policy);
                }
                SubcomposeLayouts.subcomposeLayout(subcomposeState, layoutModifier, (Function2) policy, composer, 8);
                return Unit.INSTANCE;
            }

            // case 2, the paywall's offer line, link and continue, is the app's part: moved to
            // unnamed/app/ComposeSwitchLambda.java.

            case 3: {
                Function2 labelFactory = (Function2) arg1;
                Function3 content = (Function3) arg3;
                Function0 onClick = (Function0) arg4;
                LabeledItemRowScope rowScope = (LabeledItemRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) changed;

                // Mask 6 holds the row scope's change state. When it is still unknown the composer
                // is asked: 4 records a change, 2 records the same value.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(rowScope) ? 4 : 2;
                }
                // The skip test passes only when flags & 19 equals 18, meaning bit 2 and bit 16
                // are set and bit 1 is clear. For example flags 18 may skip, while flags 20 gives
                // 16 and always executes.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // The label comes from a composable function called with change flags 0, and a
                    // blank one is handed to the illegal-argument helper before any content is
                    // drawn.
                    String label = (String) labelFactory.invoke(composer, 0);
                    if (StringHelpersKt.isBlank(label)) {
                        ThrowHelper.illegalArgument("Label must not be blank");
                    }
                    LabeledItemContent itemContent = LabeledItemDefaults.CONTENT;
                    // flags << 9 & 0x1c00 moves the row scope's three change bits (mask 0xe) to
                    // the position of the fourth parameter, where rowScope sits; flags 4 becomes
                    // 2048.
                    itemContent.invoke(BaseModifier.INSTANCE, label, Boolean.TRUE, rowScope, content, onClick, composer,
                            flags << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                // A one-element array serves as a mutable flag shared by every measure pass of
                // this lambda.
                boolean[] matched = (boolean[]) arg1;
                View view = (View) arg2;
                InsetsProvider insetsProvider = (InsetsProvider) arg3;
                ReadableState ignoreInsets = (ObservableState) arg4;
                LayoutMeasureScope scope = (LayoutMeasureScope) obj;
                LayoutMeasurable measurable = (LayoutMeasurable) obj2;
                LayoutConstraints constraints = (LayoutConstraints) changed;

                // getClass throws NullPointerException on null, so these calls act as non-null
                // checks.
                scope.getClass();
                measurable.getClass();
                // Once the view's insets match the expected ones, the content is measured from then on.
                if (!matched[0]) {
                    WeakHashMap viewTags = TagHolder.VIEW_TAGS;
                    // If the view has no root insets, current stays null, and a null current
                    // counts as a match.
                    ViewInsets rootInsets = WindowInsetsHelper.getRootWindowInsets(view);
                    Insets2 current;
                    if (rootInsets != null) {
                        current = rootInsets.impl.getInsets(519);
                    } else {
                        current = null;
                    }
                    // The insets match when the ignore-insets state is true, when no root insets
                    // exist, or when all four sides equal the provider's current insets; the
                    // provider is queried again for each side.
                    matched[0] = (Boolean) ignoreInsets.getValue() || current == null
                            || current.left == insetsProvider.currentInsets().left
                                    && current.top == insetsProvider.currentInsets().top
                                    && current.right == insetsProvider.currentInsets().right
                                    && current.bottom == insetsProvider.currentInsets().bottom;
                }
                boolean ready = matched[0];
                EmptyAlignmentLines noLines = EmptyAlignmentLines.INSTANCE;
                LayoutResult result;
                // Until the insets match, the child is never measured: the size comes from the
                // constraints alone, and the placement lambda never gets the child.
                if (!ready) {
                    result = scope.layout(LayoutConstraints.widthOf(constraints.value), LayoutConstraints.heightOf(constraints.value),
                            noLines, new EmptyPlaceLambda((byte) 13));
                } else {
                    // Once the insets match, the child is measured with the incoming constraints
                    // and the layout takes its size.
                    MeasuredPlaceable placeable = measurable.measure(constraints.value);
                    result = scope.layout(placeable.width, placeable.height, noLines, new PlaceLambda(placeable, (byte) 9));
                }
                return result;
            }

            case 5: {
                EntryList periods = (EntryList) arg1;
                PeriodType selected = (PeriodType) arg2;
                Function1 onSelect = (Function1) arg3;
                Context context = (Context) arg4;
                SegmentedRowScope rowScope = (SegmentedRowScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) changed;

                // Non-null check on the row scope, and further down on the period list and each
                // period.
                rowScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    periods.getClass();
                    // The index counts periods for the shape choice; a count that overflows to a
                    // negative int goes to the overflow helper.
                    RealmResultsIterator iterator = new RealmResultsIterator(periods, (byte) 0);
                    int index = 0;

                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        PeriodType period = (PeriodType) next;
                        // PeriodType is an enum, so == compares its constants directly.
                        boolean isSelected = period == selected;
                        CheckIcons checkIcons = CheckIcons.INSTANCE;
                        int count = periods.size();

                        // The shape token must resolve to a RoundedShape, otherwise the cast
                        // fails.
                        CornerShape baseShape = ShapeHelpers.fromToken(SegmentedTokens.SHAPE, composer);
                        baseShape.getClass();
                        RoundedShape rounded = (RoundedShape) baseShape;
                        CornerShape shape = rounded;
                        // A single period keeps the full rounded shape. Otherwise the first period
                        // gets the start shape, the last the end shape and the middle ones a plain
                        // rectangle; with three periods, index 0 is start, 1 rectangle and 2 end.
                        if (count != 1) {
                            shape = index == 0 ? ShapeHelpers.startShape(rounded)
                                    : index == --count ? ShapeHelpers.endShape(rounded) : ParcelUtils.RECTANGLE;
                        }

                        // Active and inactive colors come from the current color scheme, the
                        // inactive container is transparent and one inactive color serves every
                        // disabled slot.
                        ValueLocal colorLocal = ColorSchemes.LOCAL_COLOR_SCHEME;
                        long activeContainer = ((AppColorScheme) composer.consume(colorLocal)).primaryColor;
                        long activeContent = ((AppColorScheme) composer.consume(colorLocal)).onPrimaryColor;
                        long activeBorder = ((AppColorScheme) composer.consume(colorLocal)).outlineColor;
                        long inactiveContainer = ColorValues.TRANSPARENT;
                        long inactiveContent = ((AppColorScheme) composer.consume(colorLocal)).textColor;
                        long inactiveBorder = ((AppColorScheme) composer.consume(colorLocal)).outlineColor;
                        long disabledColor = ColorValues.INACTIVE_COLOR;
                        AppColorScheme scheme = (AppColorScheme) composer.consume(colorLocal);
                        // Default segment colors are built from the scheme's tokens on first use
                        // and stored on the scheme object, so later buttons and recompositions
                        // reuse them.
                        SegmentColors defaults = scheme.segmentedButtonColors;
                        if (defaults == null) {
                            ColorToken containerToken = SegmentedTokens.ACTIVE_CONTAINER;
                            long defaultActiveContainer = ColorSchemes.fromToken(scheme, containerToken);
                            long defaultActiveContent = ColorSchemes.fromToken(scheme, SegmentedTokens.ACTIVE_CONTENT);
                            ColorToken outlineToken = SegmentedTokens.OUTLINE;
                            long defaultActiveBorder = ColorSchemes.fromToken(scheme, outlineToken);
                            long transparent = ColorValues.TRANSPARENT;
                            long defaultInactiveContent = ColorSchemes.fromToken(scheme, SegmentedTokens.INACTIVE_CONTENT);
                            long defaultInactiveBorder = ColorSchemes.fromToken(scheme, outlineToken);
                            long defaultDisabledActiveContainer = ColorSchemes.fromToken(scheme, containerToken);
                            ColorToken disabledContentToken = SegmentedTokens.DISABLED_CONTENT;
                            long disabledContentBase = ColorSchemes.fromToken(scheme, disabledContentToken);
                            float contentAlpha = SegmentedTokens.DISABLED_CONTENT_ALPHA;
                            // Disabled content and outline colors are the token colors with their
                            // disabled alpha applied.
                            long defaultDisabledActiveContent = ColorValues.withAlpha(contentAlpha, disabledContentBase);
                            long disabledBorderBase = ColorSchemes.fromToken(scheme, outlineToken);
                            float outlineAlpha = SegmentedTokens.DISABLED_OUTLINE_ALPHA;
                            long defaultDisabledActiveBorder = ColorValues.withAlpha(outlineAlpha, disabledBorderBase);
                            long defaultDisabledInactiveContent = ColorValues.withAlpha(contentAlpha,
                                    ColorSchemes.fromToken(scheme, disabledContentToken));
                            long defaultDisabledInactiveBorder = ColorValues.withAlpha(outlineAlpha,
                                    ColorSchemes.fromToken(scheme, outlineToken));
                            defaults = new SegmentColors(defaultActiveContainer, defaultActiveContent, defaultActiveBorder, transparent,
                                    defaultInactiveContent, defaultInactiveBorder, defaultDisabledActiveContainer,
                                    defaultDisabledActiveContent, defaultDisabledActiveBorder, transparent,
                                    defaultDisabledInactiveContent, defaultDisabledInactiveBorder);
                            scheme.segmentedButtonColors = defaults;
                        }

                        // 16L marks an unspecified color, which falls back to the defaults.
                        long resolvedActiveContainer = activeContainer != 16L ? activeContainer : defaults.activeContainer;
                        if (activeContent == 16L) {
                            activeContent = defaults.activeContent;
                        }
                        long resolvedActiveBorder = activeBorder != 16L ? activeBorder : defaults.activeBorder;
                        long resolvedInactiveContainer = inactiveContainer != 16L ? inactiveContainer : defaults.inactiveContainer;
                        long resolvedInactiveContent = inactiveContent != 16L ? inactiveContent : defaults.inactiveContent;
                        long resolvedInactiveBorder = inactiveBorder != 16L ? inactiveBorder : defaults.inactiveBorder;
                        long disabledActiveContent;
                        long disabledActiveBorder;
                        long disabledInactiveContainer;
                        long disabledInactiveContent;
                        long disabledInactiveBorder;
                        // A specified inactive color fills all six disabled slots, the disabled
                        // active container included; otherwise each slot takes its default.
                        if (disabledColor != 16L) {
                            disabledActiveContent = disabledColor;
                            disabledActiveBorder = disabledActiveContent;
                            disabledInactiveContainer = disabledActiveBorder;
                            disabledInactiveContent = disabledInactiveContainer;
                            disabledInactiveBorder = disabledInactiveContent;
                        } else {
                            disabledColor = defaults.disabledActiveContainer;
                            disabledActiveContent = defaults.disabledActiveContent;
                            disabledActiveBorder = defaults.disabledActiveBorder;
                            disabledInactiveContainer = defaults.disabledInactiveContainer;
                            disabledInactiveContent = defaults.disabledInactiveContent;
                            disabledInactiveBorder = defaults.disabledInactiveBorder;
                        }

                        SegmentColors colors = new SegmentColors(resolvedActiveContainer, activeContent, resolvedActiveBorder,
                                resolvedInactiveContainer, resolvedInactiveContent, resolvedInactiveBorder, disabledColor,
                                disabledActiveContent, disabledActiveBorder, disabledInactiveContainer, disabledInactiveContent,
                                disabledInactiveBorder);
                        period.getClass();

                        int ordinal = period.ordinal();
                        // Maps the enum ordinal to a test-tag suffix; any ordinal above 3 gives
                        // null.
                        String periodName = ordinal == 0 ? "week" : ordinal == 1 ? "month" : ordinal == 2 ? "year" : ordinal == 3 ? "custom" : null;

                        // An unknown period is reported and invoke returns null instead of Unit,
                        // so no later period gets a button.
                        if (periodName == null) {
                            ErrorReporter.reportUnexpected();
                            return null;
                        }
                        // Tags such as "period-month" let tests find each button.
                        Modifier2 tagModifier = CoroutineLauncher.testTag(modifier, "period-" + periodName);
                        // The click action is rebuilt when this period, the selected period
                        // (compared by ordinal) or the callback changes.
                        boolean selectionChanged = composer.changedInt(period.ordinal()) | composer.changedInt(selected.ordinal())
                                | composer.changed(onSelect);

                        Object onClick = composer.rememberedValue();
                        if (selectionChanged || onClick == empty) {
                            onClick = new TaggedAction(period, selected, onSelect, (byte) 23);
                            composer.updateRememberedValue(onClick);
                        }
                        // flags & 14 passes on only the row scope's change bits. The two
                        // composable lambdas each keep their own slot through their fixed integer
                        // keys.
                        SegmentedButtons.segmentedButton(rowScope, isSelected, (Function0) onClick, shape, tagModifier, false, colors, null, null,
                                ComposeHelpers.rememberComposableLambda(574142845, new PeriodLambda(period, selected, (byte) 6), composer),
                                ComposeHelpers.rememberComposableLambda(1301985647, new PeriodLambda(period, context, (byte) 7), composer),
                                composer, flags & 14);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // case 6, a tag's usage on its patterns screen, is the app's part: moved to
            // unnamed/app/ComposeSwitchLambda.java.

            default: {
                SolidBrush brush = (SolidBrush) arg1;
                LegacyTextFieldState fieldState = (LegacyTextFieldState) arg2;
                TextValue value = (TextValue) arg3;
                TextOffsetMapping offsetMapping = (TextOffsetMapping) arg4;
                Modifier2 receiver = (Modifier2) obj;
                UiComposer composer = (UiComposer) obj2;

                // The whole branch sits in one replace group that closes just before the return.
                composer.startReplaceGroup(-84507373);
                boolean animate = (Boolean) composer.consume(UiLocals.LOCAL_CURSOR_ANIMATION);
                // The blink state is recreated whenever the cursor-animation local flips.
                boolean animateChanged = composer.changedBoolean(animate);
                Object cached = composer.rememberedValue();
                if (animateChanged || cached == empty) {
                    cached = new CursorBlinkState(animate);
                    composer.updateRememberedValue(cached);
                }
                CursorBlinkState blinkState = (CursorBlinkState) cached;
                // 16L marks an unspecified brush color.
                int hasColor = brush.value == 16L ? 0 : 1;
                // A cursor is drawn only when the window and the field both have focus, the
                // selection is collapsed to a caret, and the brush has a color.
                if (((WindowFocusInfo) composer.consume(UiLocals.LOCAL_WINDOW_INFO)).isWindowFocused() && fieldState.hasFocus()
                        && TextSelectionRange.isCollapsed(value.selection) && hasColor != 0) {
                    composer.startReplaceGroup(-707487962);
                    StyledText text = value.text;
                    long selection = value.selection;
                    TextSelectionRange range = new TextSelectionRange(selection);
                    boolean blinkChanged = composer.changedInstance(blinkState);
                    Object restart = composer.rememberedValue();
                    if (blinkChanged || restart == empty) {
                        restart = new LaunchedLambda(blinkState, null, (byte) 27);
                        composer.updateRememberedValue(restart);
                    }
                    // The effect is keyed on the text and the selection range, so an edit or a
                    // caret move relaunches it.
                    ComposeEffects.launchedEffect(text, range, (Function2) restart, composer);
                    // The draw lambda captures all five inputs and is rebuilt when any of them
                    // changes; drawWithContent then wraps the receiver with it.
                    boolean drawChanged = composer.changedInstance(blinkState) | composer.changedInstance(offsetMapping)
                            | composer.changed(value) | composer.changedInstance(fieldState) | composer.changed(brush);
                    Object draw = composer.rememberedValue();
                    if (drawChanged || draw == empty) {
                        draw = new ModifierLambda(blinkState, offsetMapping, value, fieldState, brush, (byte) 8);
                        composer.updateRememberedValue(draw);
                    }
                    modifier = ComposeHelpers.drawWithContent(receiver, (Function1) draw);
                    composer.end(false);
                } else {
                    // The empty group keeps the group structure in step with the cursor branch.
                    composer.startReplaceGroup(-705473241);
                    composer.end(false);
                }
                composer.end(false);
                return modifier;
            }
        }
    }
}
