/*
 * Renders one of several small composable blocks picked by kind, each reading its inputs from the
 * three stored objects and the composer and row or column scope handed to invoke. Each branch
 * opens with the same skip test, so an unchanged call leaves the earlier output in place.
 * Callbacks given to buttons, charts and chips are cached in the composer's remembered slots and
 * rebuilt only when the values they capture change. Two branches draw either a real block or an
 * empty replace group, so the composer can tell the two layouts apart from one composition to the
 * next.
 */
package unnamed;

// The app's part of the merged DreamContentLambda (the whole file, left out of the build, is
// unnamed/DreamContentLambda.java): case 0, the Patterns tab's words (the word buckets, whose bar
// opens the bucket's dreams, and the word counts); case 2, the editor's date button, which closes the
// keyboard (its DatePickerController is the focus manager) and opens the date picker (LambdaDispatcher2 9);
// a tag's patterns screen, its period (3: the Patterns tab's range picker, its events through
// DispatchFunctionReference 16), its content (4: TagPatternsContent.show; the ErrorWrapper's error is
// the screen's TagPatternsUi) and the tags used with it (the default, kind 5; TagPatternsState is
// TagStats, its chips TagChips.tagFlow). Its Compose names are pointed at the stand-in's.

import java.util.ArrayList;
import java.util.Collection;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DreamContentLambda implements Function3 {
    /**
     * Picks the branch in invoke. The TagStats constructor sets 5, which has no case of its own
     * and so runs the default branch.
     */
    public final byte kind;
    /**
     * The first captured input; its type depends on kind, such as PatternsStats for 0, Draft for 2
     * and TagStats for 5.
     */
    public final Object state;
    /**
     * The second captured input, most often a callback or controller; invoke casts it per branch,
     * so a wrong type for the kind fails with ClassCastException.
     */
    public final Object action;
    /**
     * The third captured input, such as a tag name, a view model or a modifier, cast per branch
     * like the other two.
     */
    public final Object label;

    /**
     * Builds the default-branch block; the tag name goes to label and the tag-click callback to
     * action, the reverse of the order in which they are passed.
     */
    public DreamContentLambda(TagStats tagState, String str, Function1 function1) {
        this.kind = 5;
        this.state = tagState;
        this.label = str;
        this.action = function1;
    }

    /**
     * General form used by every other branch; the caller must pass objects whose types match what
     * the chosen kind's branch casts them to.
     */
    public DreamContentLambda(Object state, Object action, Object label, byte kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.label = label;
    }

    /**
     * Gets scope, composer and changed flags as its three arguments and always returns Unit,
     * whichever branch runs.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Sentinel returned by rememberedValue when a slot has never been filled; comparing
        // against it is how each branch detects first composition.
        EmptyMarker empty = ComposerConstants.empty;
        switch (this.kind) {
            case 0:
                PatternsStats patternsStats = (PatternsStats) this.state;
                Function2 function2 = (Function2) this.action;
                String str = (String) this.label;
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int iIntValue = (Integer) obj3;
                columnScope.getClass();
                // Runs the body unless the changed flags show nothing new; with changed = 16, bit
                // 0 is 0 and 16 & 17 equals 16, so both arguments report no change.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // With no word buckets the header and histogram are skipped and only an empty
                    // replace group is recorded.
                    if (!((Collection) patternsStats.wordBuckets).isEmpty()) {
                        composer.startReplaceGroup(972272527);
                        String strA = StringResources.stringResource(R.string.dreams_by_length, composer);
                        TextStyleSpec body1 = ((TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle;
                        TextComposables.text(strA, null, ((ColorPalette) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, body1, composer, 0, 0, 131066);
                        Iterable iterable = (Iterable) patternsStats.wordBuckets;
                        // Uses the list's size when the buckets form a Collection, otherwise a
                        // guess of 10, just to size the new list.
                        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                        ArrayList bars = new ArrayList<>(size);
                        for (WordBucket wordBucket : (Iterable<WordBucket>) iterable) {
                            // Word buckets reuse the weekday bar type with the highlight flag
                            // fixed at false, so no bar is marked.
                            bars.add(new WeekdayBar(wordBucket.getLabel(), false, wordBucket.getCount()));
                        }
                        UiModifier modifierT = TestingUtils.testTag(emptyModifier, "word-buckets");
                        // Both checks run because of the non-short-circuit |, keeping each value's
                        // slot in step; the click callback is rebuilt when either the handler or
                        // the label changes.
                        boolean zF = composer.changed(function2) | composer.changed(str);
                        Object onBucketClick = composer.rememberedValue();
                        if (zF || onBucketClick == empty) {
                            onBucketClick = new DispatchingLambda(function2, str, (byte) 12);
                            composer.updateRememberedValue(onBucketClick);
                        }
                        Function1 function1 = (Function1) onBucketClick;
                        // Draws the histogram at a fixed height of 110 with the cached bucket
                        // click callback.
                        BarCharts.barChart(bars, ChartKind.Histogram, modifierT, 110.0f, function1, composer, 3504, 0);
                        ComposeSupport.sectionGap(0, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(972655966);
                        composer.endGroup(false);
                    }
                    FillModifier fillModifier = SizeModifiers.fillMaxWidth;
                    // Builds a row laid out from the start and top; the code up to endGroup(true)
                    // creates or reuses its layout node.
                    RowPolicy measurePolicy = RowPolicies.rowPolicy(RowPolicies.start, RowPolicies.top, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localValues = composer.currentLocalMap();
                    MaterializedModifier modifierI = ModifierMaterializer.materialize(composer, fillModifier);
                    UiNodeFactory.COMPANION.getClass();
                    composer.startNode();
                    // On first composition a fresh layout node is made; on later passes the
                    // existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals and key hash are set before commit and the
                    // materialized modifier after it; keep that order when adding setters.
                    ActionRunner2.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    ActionRunner2.set(composer, localValues, NodeSetters.setLocalMap);
                    ActionRunner2.set(composer, hashCode, NodeSetters.setKeyHash);
                    NodeUpdater.commit(composer);
                    ActionRunner2.set(composer, modifierI, NodeSetters.setModifier);
                    // The three stat cells each get weight 1 with fill, so they split the row into
                    // equal thirds.
                    ComposeHelpers.statCell(StringResources.stringResource(R.string.in_dream_descriptions, composer), new WeightModifier(1.0f, true), patternsStats.numWords, null, TestingUtils.testTag(emptyModifier, "words-total"), composer, 196608);
                    ComposeHelpers.statCell(StringResources.stringResource(R.string.average_per_dream, composer), new WeightModifier(1.0f, true), patternsStats.avgWordsPerDream, null, TestingUtils.testTag(emptyModifier, "words-average"), composer, 196608);
                    ComposeHelpers.statCell(StringResources.stringResource(R.string.longest_dream, composer), new WeightModifier(1.0f, true), patternsStats.longestDreamWords, null, TestingUtils.testTag(emptyModifier, "words-longest"), composer, 196608);
                    // True here closes the node opened by startNode, unlike the false used for
                    // replace groups.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Draft draft = (Draft) this.state;
                FocusManager pickerController = (FocusManager) this.action;
                EditorViewModel editorViewModel = (EditorViewModel) this.label;
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                visibilityScope.getClass();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The date button is enabled only when a draft exists.
                    boolean zH = draft != null;
                    UiModifier modifierT2 = CoroutineLauncher.testTag(emptyModifier, "dream-date-button");
                    // The click callback is rebuilt only when the picker controller or the view
                    // model is a different instance.
                    boolean zH2 = composer2.changedInstance(pickerController) | composer2.changedInstance(editorViewModel);
                    Object objL = composer2.rememberedValue();
                    if (zH2 || objL == empty) {
                        objL = new LambdaDispatcher2(pickerController, editorViewModel, (byte) 9);
                        composer2.updateRememberedValue(objL);
                    }
                    IconButtons.iconButton((Function0) objL, modifierT2, zH, null, null, ButtonContents.dateIcon, composer2, 1572912, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3: {
                WeekSummaryLoader weekSummaryLoader = (WeekSummaryLoader) this.state;
                Modifier2 modifier = (Modifier2) this.action;
                ReadableState uiState = (ReadableState) this.label;
                UiComposer composer3 = (UiComposer) obj2;
                int iIntValue3 = (Integer) obj3;
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // The picker shows the period currently chosen in the screen's UI state.
                    StatsRange selection = ((TagPatternsUi) uiState.getValue()).choice;
                    // The period handler is a reference bound to this loader, rebuilt only when
                    // the loader instance changes.
                    boolean zH3 = composer3.changedInstance(weekSummaryLoader);
                    Object onPeriod = composer3.rememberedValue();
                    if (zH3 || onPeriod == empty) {
                        // Binds the one-argument period method on the loader, so each range event
                        // from the picker is forwarded to it.
                        DispatchFunctionReference periodReference = new DispatchFunctionReference(1, weekSummaryLoader, WeekSummaryLoader.class, "period", "period(Lunnamed/RangeEvent;)V", 0, (byte) 16);
                        composer3.updateRememberedValue(periodReference);
                        onPeriod = periodReference;
                    }
                    ActionRunner2.PatternsRangePicker(selection, (Function1) onPeriod, modifier, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                TagPatternsUi usage = (TagPatternsUi) this.state;
                TagStats tagState = (TagStats) this.action;
                Modifier2 modifier2 = (Modifier2) this.label;
                UiComposer composer4 = (UiComposer) obj2;
                int iIntValue4 = (Integer) obj3;
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    // Hands the whole body to TagPatternsContent.show with the stored state, stats
                    // and modifier.
                    TagPatternsContent.show(usage, tagState, modifier2, composer4, 448);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TagStats tagState2 = (TagStats) this.state;
                String str2 = (String) this.label;
                Function1 function12 = (Function1) this.action;
                ColumnContentScope columnScope2 = (ColumnContentScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int iIntValue5 = (Integer) obj3;
                // If the caller left the scope's bits unset, records 4 when the column scope
                // changed and 2 otherwise, so the skip test below can use it.
                if ((iIntValue5 & 6) == 0) {
                    iIntValue5 |= composer5.changed(columnScope2) ? 4 : 2;
                }
                // With the scope unchanged, 2 is added; with bit 16 also set, 18 & 19 equals 18,
                // so the body is a candidate to skip.
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 19) != 18)) {
                    ArrayList arrayList = tagState2.commonTags;
                    // With no common tags, a message naming the tag in label is shown instead of
                    // chips.
                    if (arrayList.isEmpty()) {
                        composer5.startReplaceGroup(408429133);
                        String strB = StringResources.formattedStringResource(R.string.no_associated_tags, new Object[]{str2}, composer5);
                        TextComposables.text(strB, CoroutineLauncher.testTag(emptyModifier, "tag-commonly-used-none"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 48, 0, 262136);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(408635934);
                        Object[] inputs = new Object[0];
                        Object initialValue = composer5.rememberedValue();
                        // The initializer is cached only on first composition because it captures
                        // nothing.
                        if (initialValue == empty) {
                            initialValue = (Function0) () -> StateFactory.mutableStateOf(false);
                            composer5.updateRememberedValue(initialValue);
                        }
                        // The expanded flag starts false and is kept by rememberSaveable with an
                        // empty input list, so no input change resets it.
                        MutableState showAll = (MutableState) Saveables.rememberSaveable(inputs, (Function0) initialValue, composer5, 48);
                        ArrayList arrayList2 = new ArrayList<>(arrayList.size());
                        for (TagCount tagCount : (ArrayList<TagCount>) arrayList) {
                            arrayList2.add(new TagChipItem(tagCount.count, tagCount.name));
                        }
                        // While collapsed, tagFlow gets a cap of 10; once expanded it gets null.
                        Integer numValueOf = ((Boolean) showAll.getValue()).booleanValue() ? null : Integer.valueOf(10);
                        // The chip click callback is rebuilt only when the tag-click handler
                        // changes.
                        boolean zF2 = composer5.changed(function12);
                        Object onTagClick = composer5.rememberedValue();
                        if (zF2 || onTagClick == empty) {
                            // The chip's click hands its tag's name on (FunctionLambda 12 is not in the tree).
                            onTagClick = (Function1) chip -> function12.invoke(((TagChipItem) chip).name);
                            composer5.updateRememberedValue(onTagClick);
                        }
                        TagChips.tagFlow(arrayList2, CoroutineLauncher.testTag(emptyModifier, "tag-commonly-used"), numValueOf, true, false, false, (Function1) onTagClick, null, composer5, 3072, 432);
                        // The toggle button appears only when there are more than 10 tags,
                        // matching the cap: 12 tags show it, 10 do not.
                        if (arrayList.size() > 10) {
                            composer5.startReplaceGroup(409053659);
                            // Rebuilt when the expanded state object changes, so the toggle always
                            // flips the state that is currently shown.
                            boolean zF3 = composer5.changed(showAll);
                            Object onToggle = composer5.rememberedValue();
                            if (zF3 || onToggle == empty) {
                                onToggle = (Function0) () -> {
                                    showAll.setValue(!((Boolean) showAll.getValue()));
                                    return Unit.INSTANCE;
                                };
                                composer5.updateRememberedValue(onToggle);
                            }
                            // The button's label is chosen from the flag at draw time, reading
                            // show_less while expanded and view_all while collapsed.
                            Buttons.textButton((Function0) onToggle, CoroutineLauncher.testTag(emptyModifier, "tag-commonly-used-view-all"), true, null, null, null,
                                    (Function3) (row, c, ch) -> {
                                        TextComposables.text(ComposeResources.stringResource(((Boolean) showAll.getValue())
                                                        ? R.string.show_less : R.string.view_all, (Composer) c),
                                                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131066);
                                        return Unit.INSTANCE;
                                    }, composer5, 805306368, 508);
                            composer5.endGroup(false);
                        } else {
                            composer5.startReplaceGroup(409331388);
                            composer5.endGroup(false);
                        }
                        // Closes the non-empty tag branch's group, which stays open across both
                        // toggle branches.
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
