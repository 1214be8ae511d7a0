package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import com.torsavio.dreamcatcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 body shared by several Compose lambdas; kind picks the branch in invoke, and
 * state, action and label hold that branch's captured values, so each branch casts them to
 * different types.
 */
public final class DreamContentLambda implements Function3 {
    public final byte kind;
    public final Object state;
    public final Object action;
    public final Object label;

    /**
     * Always builds the kind 5 branch (default in invoke): the commonly used tags list for a tag,
     * where str is the tag name and function1 receives tag clicks.
     */
    public DreamContentLambda(TagPatternsState tagState, String str, Function1 function1) {
        this.kind = 5;
        this.state = tagState;
        this.label = str;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyModifier emptyModifier = EmptyModifier.instance;
        EmptyMarker empty = ComposerConstants.empty;
        switch (this.kind) {
            case 0:
                PatternsStats patternsStats = (PatternsStats) this.state;
                Function2 function2 = (Function2) this.action;
                String str = (String) this.label;
                ColumnLayoutScope columnScope = (ColumnLayoutScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int iIntValue = (Integer) obj3;
                columnScope.getClass();
                // Bit 0 of the changed mask asks for execution; (mask & 17) == 16 means every
                // parameter is known stable and unchanged, so the body can be skipped.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    // With no word buckets, an empty replace group still opens and closes so the
                    // group structure stays aligned between the two outcomes.
                    if (!((Collection) patternsStats.wordBuckets).isEmpty()) {
                        composer.startReplaceGroup(972272527);
                        String strA = StringResources.getString(R.string.dreams_by_length, composer);
                        TextStyleSpec body1 = ((AppTypography) composer.consume(TypographyLocals.localTypography)).bodyText;
                        TextComponents.text(strA, null, ((AppColors) composer.consume(ColorLocals.localColors)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, body1, composer, 0, 0, 131066);
                        Iterable iterable = (Iterable) patternsStats.wordBuckets;
                        // Initial capacity is the iterable's size when it is a Collection and 10
                        // otherwise, so the list only presizes.
                        int size = ArrayUtils.sizeOrDefault(iterable, 10);
                        ArrayList bars = new ArrayList<>(size);
                        for (WordBucket wordBucket : (Iterable<WordBucket>) iterable) {
                            bars.add(new ChartBar(wordBucket.label, false, wordBucket.count));
                        }
                        UiModifier modifierT = LayoutHelpers.testTag(emptyModifier, "word-buckets");
                        // The click handler is rebuilt only when function2 or str changes, or on
                        // first composition when nothing is stored yet; otherwise the remembered
                        // instance is reused, so the chart sees a stable lambda.
                        boolean zF = composer.changed(function2) | composer.changed(str);
                        Object onBucketClick = composer.rememberedValue();
                        if (zF || onBucketClick == empty) {
                            onBucketClick = new DispatchingLambda(function2, str, (byte) 12);
                            composer.updateRememberedValue(onBucketClick);
                        }
                        Function1 function1 = (Function1) onBucketClick;
                        ChartComposables.barChart(bars, ChartStyle.Histogram, modifierT, 110.0f, function1, composer, 3504, 0);
                        ComposeUtils.spacer(0, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(972655966);
                        composer.endGroup(false);
                    }
                    FillModifier fillModifier = SizeModifiers.fillWidth;
                    MeasurePolicySpec measurePolicy = RowLayout.rowMeasurePolicy(LayoutHelpers.startArrangement, RealmValueHelper.top, composer, 0);
                    // The compound key hash, the current locals and the materialized modifier are
                    // read before startNode so that they describe this position and are written
                    // onto the node below.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValues localValues = composer.currentLocalMap();
                    UiModifier modifierI = LayoutSupport.materialize(composer, fillModifier);
                    UiNodeFactory.companion.getClass();
                    composer.startNode();
                    // While inserting, a new layout node is created; on recomposition the existing
                    // node is reused and the setters below only apply values that changed.
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ActionRunner2.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    ActionRunner2.set(composer, localValues, NodeSetters.setLocals);
                    ActionRunner2.set(composer, hashCode, NodeSetters.setKeyHash);
                    ActionRunner2.finishUpdates(composer);
                    ActionRunner2.set(composer, modifierI, NodeSetters.setModifier);
                    LayoutSupport.statItem(StringResources.getString(R.string.in_dream_descriptions, composer), new WeightModifier(1.0f, true), patternsStats.numWords, null, LayoutHelpers.testTag(emptyModifier, "words-total"), composer, 196608);
                    LayoutSupport.statItem(StringResources.getString(R.string.average_per_dream, composer), new WeightModifier(1.0f, true), patternsStats.avgWordsPerDream, null, LayoutHelpers.testTag(emptyModifier, "words-average"), composer, 196608);
                    LayoutSupport.statItem(StringResources.getString(R.string.longest_dream, composer), new WeightModifier(1.0f, true), patternsStats.longestDreamWords, null, LayoutHelpers.testTag(emptyModifier, "words-longest"), composer, 196608);
                    // true closes the node group that startNode opened, unlike the false used for
                    // the replace groups.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ChannelBuffer channelBuffer = (ChannelBuffer) this.action;
                ContextHolder contextHolder = (ContextHolder) this.label;
                Throwable th = (Throwable) obj;
                ExecutionContext ioContext = (ExecutionContext) obj3;
                // noElement marks an empty slot; only a real element goes to the
                // undelivered-element handler, together with the coroutine context.
                if (this.state != ChannelSymbols.noElement) {
                    BaseRecord.deliverUndelivered(channelBuffer.onUndelivered, this.state, contextHolder.context);
                }
                return Unit.INSTANCE;
            case 3:
                WeekSummaryLoader weekSummaryLoader = (WeekSummaryLoader) this.state;
                UiModifier modifier = (UiModifier) this.action;
                StateHolder uiState = (MutableStateHolder) this.label;
                ConstraintsScope constraintsScope = (ConstraintsScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int iIntValue3 = (Integer) obj3;
                constraintsScope.getClass();
                if (composer3.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    PeriodSelection selection = ((TagPatternsUi) uiState.getValue()).choice;
                    boolean zH3 = composer3.changedInstance(weekSummaryLoader);
                    Object onPeriod = composer3.rememberedValue();
                    if (zH3 || onPeriod == empty) {
                        // Function reference to WeekSummaryLoader.period, remembered per loader
                        // instance so the period selector keeps a stable callback across
                        // recompositions.
                        DispatchFunctionReference periodReference = new DispatchFunctionReference(1, weekSummaryLoader, WeekSummaryLoader.class, "period", "period(Lcom/example/dreamcatcher/screens/patterns/PeriodAction;)V", 0, (byte) 16);
                        composer3.updateRememberedValue(periodReference);
                        onPeriod = periodReference;
                    }
                    ActionRunner2.periodSelector(selection, (Function1) ((FunctionRef) onPeriod), modifier, composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ErrorWrapper errorWrapper = (ErrorWrapper) this.state;
                TagPatternsState tagState = (TagPatternsState) this.action;
                UiModifier modifier2 = (UiModifier) this.label;
                ConstraintsScope constraintsScope2 = (ConstraintsScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int iIntValue4 = (Integer) obj3;
                constraintsScope2.getClass();
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    TagPatternsContent.show(errorWrapper.error, tagState, modifier2, composer4, 448);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                TagPatternsState tagState2 = (TagPatternsState) this.state;
                String str2 = (String) this.label;
                Function1 function12 = (Function1) this.action;
                ColumnLayoutScope columnScope2 = (ColumnLayoutScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int iIntValue5 = (Integer) obj3;
                columnScope2.getClass();
                // When the caller has not supplied the scope's change bits (bits 1-2), they are
                // computed here: 4 when the scope changed, 2 when it did not. The skip test below
                // then uses mask 19 instead of 17.
                if ((iIntValue5 & 6) == 0) {
                    iIntValue5 |= composer5.changed(columnScope2) ? 4 : 2;
                }
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 19) != 18)) {
                    ArrayList arrayList = tagState2.commonTags;
                    if (arrayList.isEmpty()) {
                        composer5.startReplaceGroup(408429133);
                        String strB = StringResources.getFormattedString(R.string.no_associated_tags, new Object[]{str2}, composer5);
                        long j3 = ((AppColors) composer5.consume(ColorLocals.localColors)).secondaryText;
                        TextComponents.text(strB, LayoutHelpers.testTag(emptyModifier, "tag-commonly-used-none"), j3, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 48, 0, 262136);
                        composer5.endGroup(false);
                    } else {
                        composer5.startReplaceGroup(408635934);
                        Object[] inputs = new Object[0];
                        Object initialValue = composer5.rememberedValue();
                        // The remembered supplier is made once and never refreshed, because it has
                        // no inputs; rememberSaveable uses it only when there is no saved value to
                        // restore.
                        if (initialValue == empty) {
                            initialValue = new DefaultValueSupplier((byte) 8);
                            composer5.updateRememberedValue(initialValue);
                        }
                        MutableStateHolder showAll = (MutableStateHolder) SaveableStates.rememberSaveable(inputs, (Function0) initialValue, composer5, 48);
                        int size2 = ArrayUtils.sizeOrDefault(arrayList, 10);
                        ArrayList arrayList2 = new ArrayList<>(size2);
                        for (TagCount tagCount : (ArrayList<TagCount>) arrayList) {
                            arrayList2.add(new TagChipItem(tagCount.count, tagCount.name));
                        }
                        // null removes the limit; otherwise at most 10 chips are shown until the
                        // user expands the list.
                        Integer numValueOf = ((Boolean) showAll.getValue()).booleanValue() ? null : Integer.valueOf(10);
                        boolean zF2 = composer5.changed(function12);
                        Object onTagClick = composer5.rememberedValue();
                        if (zF2 || onTagClick == empty) {
                            onTagClick = new FunctionLambda(function12, (byte) 12);
                            composer5.updateRememberedValue(onTagClick);
                        }
                        PriceFormatter.tagChips(arrayList2, null, numValueOf, true, false, false, (Function1) onTagClick, null, composer5, 3072, 434);
                        // The view-all toggle appears only when more than 10 tags exist, which
                        // matches the chip limit of 10 above; 11 tags produce the button, 10 do
                        // not.
                        if (arrayList.size() > 10) {
                            composer5.startReplaceGroup(409053659);
                            boolean zF3 = composer5.changed(showAll);
                            Object onToggle = composer5.rememberedValue();
                            if (zF3 || onToggle == empty) {
                                onToggle = new ToggleLambda(showAll, (byte) 6);
                                composer5.updateRememberedValue(onToggle);
                            }
                            TextButtons.textButton((Function0) onToggle, LayoutHelpers.testTag(columnScope2.align(emptyModifier, RealmValueHelper.end), "tag-commonly-used-view-all"), false, null, null, null, ComposeUtils.composableLambda(1020219978, new StateLambda(showAll, (byte) 3), composer5), composer5, 805306368, 508);
                            composer5.endGroup(false);
                        } else {
                            composer5.startReplaceGroup(409331388);
                            composer5.endGroup(false);
                        }
                        composer5.endGroup(false);
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public DreamContentLambda(Object state, Object action, Object label, byte kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.label = label;
    }
}
