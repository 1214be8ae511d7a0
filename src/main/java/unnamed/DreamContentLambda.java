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
            case 2:
                Draft draft = (Draft) this.state;
                DatePickerController pickerController = (DatePickerController) this.action;
                EditorViewModel editorViewModel = (EditorViewModel) this.label;
                VisibilityScope visibilityScope = (VisibilityScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int iIntValue2 = (Integer) obj3;
                visibilityScope.getClass();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The date button is enabled only once a draft exists.
                    boolean zH = draft != null;
                    UiModifier modifierT2 = LayoutHelpers.testTag(emptyModifier, "dream-date-button");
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
            // cases 3 and 4 and the default (kind 5), a tag's patterns screen, are the app's part:
            // moved to unnamed/app/DreamContentLambda.java.
            default:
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
