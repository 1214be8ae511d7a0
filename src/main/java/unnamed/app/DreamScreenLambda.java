/*
 * Renders one of several screen blocks chosen by kind, using the receiver and extra objects
 * captured at construction together with the scope, composer and changed flags passed to invoke.
 * Most branches run the same skip test and then either draw their block or leave the earlier
 * output in place. Click handlers are cached in the composer's remembered slots and rebuilt only
 * when the values they capture change. Optional pieces, such as a title, tags, a chart or a
 * caption, are each wrapped in a real or empty replace group so the composer can tell the layouts
 * apart. The two largest branches live in their own private methods, which read the same two
 * fields.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.ArrayList;
import java.util.Iterator;

import com.torsavio.dreamcatcher.app.navigation.DrillDown;
import com.torsavio.dreamcatcher.app.navigation.DrillDownType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * The app's part of the merged DreamScreenLambda (the whole file, left out of the build, is
 * unnamed/DreamScreenLambda.java): kind 0, one row of the Dreams tab; kinds 1 and 10, the Dreams and
 * Patterns tabs' offer cards (their navigator the screen's navigate function, the padding and width
 * bounds, which nothing measures, left out); kind 3, the Patterns tab's weekday
 * chart and dream counts; kind 7, the dream detail menu's edit and delete;
 * kind 11, the Patterns tab's range picker (its screen model StatsViewModel, its state StatsUiState,
 * whose selected period is its range, its function reference DispatchFunctionReference kind 10, its
 * period selector PatternsRangePicker); kind 12, the Patterns tab's factors grid (a cell opens its DrillDown);
 * kind 17, a tag's patterns' indicators grid (DreamStatsState is TagStats; a cell hands its factor's DrillDown, IndicatorFilter, on);
 * kind 14, the paywall's privacy item (its click, ClickActionLambda 5, is DeferredActionRunner 5);
 * kind 8, the Dreams tab's search button (its screen model and state are DreamsViewModel and
 * DreamsState, its function reference BoundReceiverFunction); kind 18, a tag's patterns' footer. Its Compose names are pointed
 * at the stand-in's, and its dream at DreamResult, the journal's one dream class.
 */
public final class DreamScreenLambda implements Function3 {
    /**
     * Selects the branch in invoke; kinds without a branch return null.
     */
    public final byte kind;
    /**
     * The first captured input, cast per branch; for example a dream for 0, a navigator for 10 and
     * a modifier for 18.
     */
    public final Object receiver;
    /**
     * The second captured input, cast per branch, such as the row data whose tags kind 0 reads, or
     * a state holder.
     */
    public final Object extra;

    /**
     * The caller must pair the kind with objects of the types that kind's branch casts to, or
     * invoke fails with ClassCastException.
     */
    public DreamScreenLambda(Object receiver, Object extra, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Reads the fields into locals once and switches on kind; every handled branch returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        Function0 nodeFactory = NodeFactories.layoutNode;
        UiModifier modifier = UiModifier.EMPTY;
        // Sentinel from rememberedValue for a slot never filled, used by the branches to detect
        // first composition.
        EmptyMarker empty = ComposerSentinels.empty;
        Object extra = this.extra;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    DreamResult dream = (DreamResult) receiver;
                    ArrayList tags = ((DreamRowData) extra).tags;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // Skips unless the flags show a change; with changed = 16, bit 0 is 0 and 16 &
                    // 0x11 equals 16, reporting nothing new.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                        SpacingAlignment anchor = new SpacingAlignment();
                        // A column with 6 of spacing between its items, aligned to the start and
                        // filling the width.
                        ColumnPolicy policy = ColumnLayout.measurePolicy(new Spacing(6.0F, true, anchor),
                                Alignments.startHorizontal, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        MaterializedModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
                        UiNodeFactory.COMPANION.getClass();
                        // Creates the column node on first composition and reuses it afterwards;
                        // endGroup(true) below closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Properties set before commit are applied ahead of the materialized
                        // modifier, which is set after it.
                        NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
                        NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash);
                        NodeUpdater.commit(composer);
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                        String title = dream.getTitle();
                        // A null or empty title gives an empty group rather than a blank text
                        // line.
                        if (title != null && title.length() != 0) {
                            composer.startReplaceGroup(-2121539242);
                            String titleText = dream.getTitle();
                            TextStyleSpec titleStyle =
                                    ((TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                            long titleColor = ((ColorPalette) composer.consume(ColorLocals.localColors)).primaryText;
                            TextComposables.text(titleText, CoroutineLauncher.testTag(modifier, "dream-row-title"), titleColor,
                                    0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 48, 24960, 110584);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2121127252);
                            composer.endGroup(false);
                        }
                        String description = dream.getDesc();
                        // The description follows the same rule: null or empty draws nothing.
                        if (description != null && description.length() != 0) {
                            composer.startReplaceGroup(-2121035182);
                            String descriptionText = dream.getDesc();
                            TextStyleSpec bodyStyle =
                                    ((TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                            long bodyColor = ((ColorPalette) composer.consume(ColorLocals.localColors)).secondaryText;
                            TextComposables.text(descriptionText, CoroutineLauncher.testTag(modifier, "dream-row-desc"),
                                    bodyColor, 0L, null, 0L, null, 0L, 2, false, 3, 0, bodyStyle, composer, 48, 24960,
                                    110584);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2120619348);
                            composer.endGroup(false);
                        }
                        // The tag chips are drawn only when the row's data has at least one tag.
                        if (!tags.isEmpty()) {
                            composer.startReplaceGroup(-2120536857);
                            int size = CollectionsKt.collectionSizeOrDefault(tags, 10);
                            ArrayList chips = new ArrayList<>(size);
                            for (String tag : (ArrayList<String>) tags) {
                                // Row chips carry no count, only the tag text.
                                chips.add(new TagChipItem(null, tag));
                            }
                            // Passes 8 as the chip cap and no click handler, so these chips take
                            // no taps.
                            TagChips.tagFlow(chips, CoroutineLauncher.testTag(modifier, "dream-row-tags"), 8, false, false,
                                    true, null, null, composer, 197040, 472);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-2120233460);
                            composer.endGroup(false);
                        }
                        // True closes the column node opened by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DreamsOfferState offerState = (DreamsOfferState) receiver;
                    Function1 navigator = (Function1) extra;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The timestamp is a boxed Long passed to the card as is, null included.
                        Long offerTimestamp = offerState.offerTimestamp;
                        boolean invalid = composer.changed(navigator);
                        Object onClick = composer.rememberedValue();
                        // The card's click callback is rebuilt only when the navigator changes.
                        if (invalid || onClick == empty) {
                            onClick = new OfferClickLambda(navigator, (byte) 3);
                            composer.updateRememberedValue(onClick);
                        }
                        OfferCards.offerCard(offerTimestamp, (Function0) onClick,
                                CoroutineLauncher.testTag(SizeModifiers.fillMaxWidth, "dreams-offer-card"), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PatternsStats stats = (PatternsStats) receiver;
                    Function1 tagFor = (Function1) extra;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ArrayList weekdays = stats.weekdayBars;
                        weekdayChart: {
                            noDreams: {
                                // The labelled blocks choose the layout: an empty list or one
                                // whose counts are all 0 or below breaks to noDreams and records
                                // an empty group; otherwise the chart block runs and then jumps
                                // past it.
                                if (!weekdays.isEmpty()) {
                                    Iterator iterator = weekdays.iterator();
                                    // the chart is shown only when some weekday has dreams
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noDreams;
                                        }
                                    } while (((WeekdayStat) iterator.next()).getCount() <= 0);
                                    composer.startReplaceGroup(278590419);
                                    Iterable counts = stats.weekdayBars;
                                    int size = CollectionsKt.collectionSizeOrDefault(counts, 10);
                                    ArrayList bars = new ArrayList<>(size);
                                    // Each bar takes the weekday's narrow name and count, and is
                                    // highlighted when that day is marked busiest.
                                    for (WeekdayStat weekday : (Iterable<WeekdayStat>) counts) {
                                        String label = weekday.getNarrowName();
                                        int count = weekday.getCount();
                                        boolean highlighted = weekday.getBusiest();
                                        bars.add(new WeekdayBar(label, highlighted, count));
                                    }
                                    UiModifier chartModifier = CoroutineLauncher.testTag(modifier, "weekday-bars");
                                    // The bars get the weekday style and the extra callback as
                                    // their click handler, so a tap on a day reaches it.
                                    BarCharts.barChart(bars, ChartKind.Weekday, chartModifier, 0.0F, tagFor, composer,
                                            432, 8);
                                    String mostDreamyDay = stats.mostDreamyDayName;
                                    // A null busiest-day name draws no caption, though the chart
                                    // still shows.
                                    if (mostDreamyDay == null) {
                                        composer.startReplaceGroup(278794956);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceGroup(278794957);
                                        // Joins the localized label and the day name with ": ".
                                        String text = ComposeResources.stringResource(
                                                com.torsavio.dreamcatcher.R.string.most_dreamy_day, composer)
                                                + ": " + mostDreamyDay;
                                        TextStyleSpec captionStyle =
                                                ((TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY))
                                                        .caption;
                                        long color =
                                                ((ColorPalette) composer.consume(ColorLocals.localColors)).secondaryText;
                                        TextComposables.text(text,
                                                CoroutineLauncher.testTag(SizeModifiers.fillMaxWidth, "most-dreamy-day"), color,
                                                0L, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, captionStyle,
                                                composer, 48, 0, 130040);
                                        composer.endGroup(false);
                                    }
                                    // The gap and the group's end belong to the chart branch only,
                                    // so no gap appears when the chart is absent.
                                    ComposeSupport.sectionGap(0, composer);
                                    composer.endGroup(false);
                                    break weekdayChart;
                                }
                            }
                            composer.startReplaceGroup(279229484);
                            composer.endGroup(false);
                        }
                        // The count row is drawn in every case, whether or not the chart was
                        // shown.
                        FillModifier fillWidth = SizeModifiers.fillMaxWidth;
                        RowPolicy rowPolicy = RowPolicies.rowPolicy(RowPolicies.start, RowPolicies.top,
                                composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentLocalMap();
                        MaterializedModifier materialized = ModifierMaterializer.materialize(composer, fillWidth);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, NodeSetters.setMeasurePolicy);
                        NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
                        NodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash);
                        NodeUpdater.commit(composer);
                        NodeUpdater.set(composer, materialized, NodeSetters.setModifier);
                        // The two cells each get weight 1 with fill, so they split the row into
                        // halves.
                        ComposeHelpers.statCell(
                                ComposeResources.stringResource(com.torsavio.dreamcatcher.R.string.in_selected_period, composer),
                                new WeightModifier(1.0F, true), stats.numDreamsPeriod, null,
                                CoroutineLauncher.testTag(modifier, "dreams-in-period"), composer, 196608);
                        ComposeHelpers.statCell(ComposeResources.stringResource(com.torsavio.dreamcatcher.R.string.total, composer),
                                new WeightModifier(1.0F, true), stats.numDreamsTotal, null,
                                CoroutineLauncher.testTag(modifier, "dreams-total"), composer, 196608);
                        // True closes the row node opened by startReusableNode.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Function1 navigator = (Function1) receiver;
                    ReadableState state = (ReadableState) extra;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Reads the timestamp from the state holder on each pass, unlike kind 1,
                        // which is handed the offer state directly.
                        Long offerTimestamp = ((PatternsOfferState) state.getValue()).offerTimestamp;
                        boolean invalid = composer.changed(navigator);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // Same card as kind 1, with a different OfferClickLambda kind and test
                            // tag.
                            onClick = new OfferClickLambda(navigator, (byte) 4);
                            composer.updateRememberedValue(onClick);
                        }
                        OfferCards.offerCard(offerTimestamp, (Function0) onClick,
                                CoroutineLauncher.testTag(SizeModifiers.fillMaxWidth, "patterns-offer-card"), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Function0 onEdit = (Function0) receiver;
                    Function0 onDelete = (Function0) extra;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        UiModifier editModifier = CoroutineLauncher.testTag(modifier, "detail-edit");
                        // Passes the caller's edit and delete callbacks straight through, so
                        // nothing here needs remembering.
                        MenuItems.menuItem(ComposeHelpers.editLabel, onEdit, editModifier, ComposeHelpers.editIcon,
                                false, null, null, composer, 3462, 496);
                        UiModifier deleteModifier = CoroutineLauncher.testTag(modifier, "detail-delete");
                        MenuItems.menuItem(ComposeHelpers.deleteLabel, onDelete, deleteModifier,
                                ComposeHelpers.deleteIcon, false, null, null, composer, 3462, 496);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    DreamsViewModel screenModel = (DreamsViewModel) receiver;
                    ReadableState state = (ValueState) extra;
                    RowContentScope scope = (RowContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The search button is drawn only while search is not active; otherwise an
                        // empty group is recorded.
                        if (!((DreamsState) state.getValue()).isSearchActive()) {
                            composer.startReplaceGroup(2001017754);
                            boolean invalid = composer.changedInstance(screenModel);
                            Object openSearch = composer.rememberedValue();
                            if (invalid || openSearch == empty) {
                                // A reference bound to the screen model's no-argument openSearch,
                                // rebuilt only when the model instance changes.
                                openSearch = new BoundReceiverFunction(0, screenModel, DreamsViewModel.class,
                                        "openSearch", "openSearch()V", 0, (byte) 16);
                                composer.updateRememberedValue(openSearch);
                            }
                            // The reference object serves as the button's Function0, so a tap
                            // calls openSearch on the bound model.
                            IconButtons.iconButton((Function0) (KFunction) openSearch,
                                    CoroutineLauncher.testTag(modifier, "search-open"), false, null, null,
                                    IconContents.searchIcon, composer, 1572912, 60);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(2001308937);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    StatsViewModel screenModel = (StatsViewModel) receiver;
                    ReadableState state = (ReadableState) extra;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The picker shows the range held in the current UI state.
                        StatsRange selectedPeriod = ((StatsUiState) state.getValue()).getRange();
                        boolean invalid = composer.changedInstance(screenModel);
                        Object onPeriod = composer.rememberedValue();
                        if (invalid || onPeriod == empty) {
                            // Binds the model's one-argument range-event method, so each event the
                            // picker emits is forwarded to it.
                            DispatchFunctionReference reference = new DispatchFunctionReference(1, screenModel,
                                    StatsViewModel.class, "onRangeEvent",
                                    "onRangeEvent(Lunnamed/RangeEvent;)V", 0,
                                    (byte) 10);
                            composer.updateRememberedValue(reference);
                            onPeriod = reference;
                        }
                        // The picker fills the width and takes the cached handler.
                        ActionRunner2.PatternsRangePicker(selectedPeriod, (Function1) onPeriod,
                                CoroutineLauncher.testTag(SizeModifiers.fillMaxWidth, "patterns-range"), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    PatternsStats stats = (PatternsStats) receiver;
                    Function1 actions = (Function1) extra;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The loop's remember calls sit inside one replace group, and each entry
                        // uses slots by position, so the five entries must keep their count and
                        // order between passes.
                        composer.startReplaceGroup(2133726776);
                        // Each entry pairs an indicator with a pair of its count and the DrillDown
                        // passed on click, in the order of the grid cells.
                        Pair[] entries = new Pair[5];
                        Integer clarity = stats.clarity;
                        DrillDown clarityFilter = new DrillDown(DrillDownType.CLARITY, "");
                        Pair clarityPair = new Pair(clarity, clarityFilter);
                        DreamIndicator clarityIndicator = DreamIndicator.CLARITY;
                        entries[0] = new Pair(clarityIndicator, clarityPair);
                        Integer lucidity = stats.lucidity;
                        DrillDown lucidityFilter = new DrillDown(DrillDownType.LUCIDITY, "");
                        Pair lucidityPair = new Pair(lucidity, lucidityFilter);
                        DreamIndicator lucidityIndicator = DreamIndicator.LUCIDITY;
                        entries[1] = new Pair(lucidityIndicator, lucidityPair);
                        Integer recurring = stats.recurring;
                        DrillDown recurringFilter = new DrillDown(DrillDownType.RECURRING, "");
                        Pair recurringPair = new Pair(recurring, recurringFilter);
                        DreamIndicator recurringIndicator = DreamIndicator.RECURRING;
                        entries[2] = new Pair(recurringIndicator, recurringPair);
                        Integer nightmare = stats.nightmare;
                        DrillDown nightmareFilter = new DrillDown(DrillDownType.NIGHTMARE, "");
                        Pair nightmarePair = new Pair(nightmare, nightmareFilter);
                        DreamIndicator nightmareIndicator = DreamIndicator.NIGHTMARE;
                        entries[3] = new Pair(nightmareIndicator, nightmarePair);
                        Integer falseAwakening = stats.falseAwakening;
                        DrillDown falseAwakeningFilter = new DrillDown(DrillDownType.FALSE_AWAKENING, "");
                        Pair falseAwakeningPair = new Pair(falseAwakening, falseAwakeningFilter);
                        DreamIndicator falseAwakeningIndicator = DreamIndicator.FALSE_AWAKENING;
                        entries[4] = new Pair(falseAwakeningIndicator, falseAwakeningPair);
                        // The fixed array of five becomes a list, so the capacity below is 5.
                        Iterable iterable = (Iterable) CollectionsKt.listOf(entries);
                        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList list = new ArrayList<>(size);
                        for (Pair entry : (Iterable<Pair>) iterable) {
                            DreamIndicator indicator = (DreamIndicator) entry.getFirst();
                            Pair countAndFilter = (Pair) entry.getSecond();
                            // The count is unboxed here, so a null stat count would throw a
                            // NullPointerException.
                            int count = ((Number) countAndFilter.getFirst()).intValue();
                            // A cell's callback is rebuilt when the actions handler changes or
                            // when the count-and-filter pair is a new instance, which it is on
                            // every pass since the pairs are created above.
                            boolean invalid = composer.changed(actions) | composer.changedInstance(countAndFilter);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                // The cell's click hands its DrillDown key on (the forwarding class is not in the tree).
                                remembered = (Function1) cell -> actions.invoke(countAndFilter.getSecond());
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 onClick = (Function1) remembered;
                            list.add(new IndicatorItem(indicator, count, onClick));
                        }
                        composer.endGroup(false);
                        // The factor lookup captures only the PatternsFactors singleton, so it is
                        // cached once and never rebuilt.
                        Object factor = composer.rememberedValue();
                        if (factor == empty) {
                            PatternsFactors factors = PatternsFactors.INSTANCE;
                            Function1 reference = (Function1) indicator -> factors.factor((DreamIndicator) indicator);
                            composer.updateRememberedValue(reference);
                            factor = reference;
                        }
                        // The grid gets the five cells and the cached factor lookup.
                        LayoutKit.indicatorGrid(list, (Function1) factor, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    MutableState state = (MutableState) receiver;
                    Context context = (Context) extra;
                    ColumnContentScope scope = (ColumnContentScope) p1;
                    ComposerHandle composer = (ComposerHandle) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // When the caller left the scope's bits unset, records 4 if the scope changed
                    // and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // With the scope unchanged, 2 is added; with 16 also set, 18 & 0x13 equals 18,
                    // reporting nothing new.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Function2 label = PaywallContents.privacyLabel;
                        // Bits 0xe equal to 4 mean the scope changed, so the click runner is
                        // rebuilt when the state, the scope or the context changes.
                        boolean invalid = composer.changed(state) | ((changed & 0xe) == 4)
                                | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // The runner captures the scope, the state and the context together.
                            onClick = new DeferredActionRunner(scope, state, context, (byte) 5);
                            composer.updateRememberedValue(onClick);
                        }
                        // The privacy item uses the label from PaywallContents and the cached
                        // click runner.
                        MenuItems.menuItem(label, (Function0) onClick,
                                CoroutineLauncher.testTag(modifier, "paywall-shield-privacy"), null, false, null, null,
                                composer, 390, 504);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                return indicatorStatsContent(p1, p2, p3);
            case 18:
                return periodFooterContent(p1, p2, p3);
            // Callers only get Unit from the handled kinds; here they get null.
            default:
                // The other kinds stay in the merged file.
                return null;
        }
    }

    /** Kind 17: a tag's patterns' indicators, the factors grid of the tag's shares; a cell's click gets its DrillDown. */
    private final Object indicatorStatsContent(Object p1, Object p2, Object p3) {
        // The same layout as kind 12, but the counts come from the tag's stats and the callback
        // from extra.
        TagStats stats = (TagStats) this.receiver;
        Function1 onIndicatorClick = (Function1) this.extra;
        ColumnContentScope scope = (ColumnContentScope) p1;
        ComposerHandle composer = (ComposerHandle) p2;
        int changed = (Integer) p3;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // As in kind 12, the replace group holds one callback slot per entry in order, so the
            // five entries must not be reordered or made conditional.
            composer.startReplaceGroup(462934882);
            // The five indicators are listed in a fixed order, which is the order of the grid
            // cells. Each indicator is paired with its count and the DrillDown that the click
            // callback receives.
            Pair[] entries = new Pair[5];
            Integer clarity = stats.clarityCount;
            DrillDown clarityFilter = new DrillDown(DrillDownType.CLARITY, "");
            Pair clarityPair = new Pair(clarity, clarityFilter);
            entries[0] = new Pair(DreamIndicator.CLARITY, clarityPair);
            Integer lucidity = stats.lucidityCount;
            DrillDown lucidityFilter = new DrillDown(DrillDownType.LUCIDITY, "");
            Pair lucidityPair = new Pair(lucidity, lucidityFilter);
            entries[1] = new Pair(DreamIndicator.LUCIDITY, lucidityPair);
            Integer recurring = stats.recurringCount;
            DrillDown recurringFilter = new DrillDown(DrillDownType.RECURRING, "");
            Pair recurringPair = new Pair(recurring, recurringFilter);
            entries[2] = new Pair(DreamIndicator.RECURRING, recurringPair);
            Integer nightmare = stats.nightmareCount;
            DrillDown nightmareFilter = new DrillDown(DrillDownType.NIGHTMARE, "");
            Pair nightmarePair = new Pair(nightmare, nightmareFilter);
            entries[3] = new Pair(DreamIndicator.NIGHTMARE, nightmarePair);
            Integer falseAwakening = stats.falseAwakeningCount;
            DrillDown falseAwakeningFilter = new DrillDown(DrillDownType.FALSE_AWAKENING, "");
            Pair falseAwakeningPair = new Pair(falseAwakening, falseAwakeningFilter);
            entries[4] = new Pair(DreamIndicator.FALSE_AWAKENING, falseAwakeningPair);
            // The list size is 5, so the capacity passed below is 5.
            Iterable iterable = (Iterable) CollectionsKt.listOf(entries);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            EmptyMarker empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // Reads the sentinel on each pass of the loop, so empty is set even when the loop
                // exits straight away.
                empty = ComposerSentinels.empty;
                if (!hasNext) {
                    break;
                }
                Pair entry = (Pair) iterator.next();
                DreamIndicator indicator = (DreamIndicator) entry.getFirst();
                Pair countAndFilter = (Pair) entry.getSecond();
                // The count is unboxed, so the tag's count for each indicator must be non-null.
                int count = ((Number) countAndFilter.getFirst()).intValue();
                // Rebuilt when the handler changes or the count-and-filter pair is a new instance,
                // which it is on each pass.
                boolean invalid = composer.changed(onIndicatorClick) | composer.changedInstance(countAndFilter);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // The cell's click hands its DrillDown key on (the forwarding class is not in the tree).
                    remembered = (Function1) cell -> onIndicatorClick.invoke(countAndFilter.getSecond());
                    composer.updateRememberedValue(remembered);
                }
                Function1 onClick = (Function1) remembered;
                list.add(new IndicatorItem(indicator, count, onClick));
            }
            composer.endGroup(false);
            // Cached once for the same reason as in kind 12: it captures only the singleton.
            Object factor = composer.rememberedValue();
            if (factor == empty) {
                PatternsFactors factors = PatternsFactors.INSTANCE;
                Function1 reference = (Function1) indicator -> factors.factor((DreamIndicator) indicator);
                composer.updateRememberedValue(reference);
                factor = reference;
            }
            LayoutKit.indicatorGrid(list, (Function1) factor, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Kind 18: a tag's patterns' footer, the period its data covers (PatternsFilterState is TagPatternsUi). */
    private final Object periodFooterContent(Object p1, Object p2, Object p3) {
        Modifier2 modifier = (Modifier2) this.receiver;
        ReadableState state = (ReadableState) this.extra;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The context is taken from the composition so that dates are formatted for the
            // device's locale.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            DateWindow range = ((TagPatternsUi) state.getValue()).window;
            // With no date window, nothing is drawn and only an empty group is recorded.
            if (range != null) {
                composer.startReplaceGroup(-875675962);
                // Flag 16 is DateUtils.FORMAT_SHOW_DATE, so the start is shown as a date without a
                // time.
                String start = DateUtils.formatDateTime(context, range.getStart().getTime(), 16);
                String text;
                // Only a custom period has a meaningful end, so it shows "between start and end";
                // every other period shows "since start".
                if (((TagPatternsUi) state.getValue()).choice.getPeriod() == PatternsPeriod.CUSTOM) {
                    composer.startReplaceGroup(-875514700);
                    // getClass throws if the formatted start were null, before it is used as a
                    // format argument.
                    start.getClass();
                    Object[] args = new Object[2];
                    args[0] = start;
                    (args[1] = DateUtils.formatDateTime(context, range.getEnd().getTime(), 16)).getClass();
                    text = Strings.format(com.torsavio.dreamcatcher.R.string.showing_data_between, args, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-305331252);
                    // Same null check on the start for the "since" wording.
                    start.getClass();
                    text = Strings.format(com.torsavio.dreamcatcher.R.string.showing_data_since,
                            new Object[]{start}, composer);
                    composer.endGroup(false);
                }
                // The footer is drawn centered under the caller's modifier with the footer test
                // tag.
                TextComposables.text(text, CoroutineLauncher.testTag(modifier, "tag-patterns-footer"), 0L, 0L, null, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130040);
                composer.endGroup(false);
            } else {
                // The empty group keeps the composer's layout distinct when there is no window.
                composer.startReplaceGroup(-875059000);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
