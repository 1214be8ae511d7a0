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
            // Case 0, the Patterns tab's words, stands in unnamed/app/DreamContentLambda.java.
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
