/*
 * Composable lambda with two bodies chosen by `kind`. Kind 0 draws a padded lazy list of tag
 * patterns when the UI state is visible and has a pattern, remembering an item-builder action
 * keyed on its inputs. Kind 1 runs an effect keyed on a string, then wraps a `ComposableChain`
 * once for each distinct list item and renders the result. The generic fields are reused with
 * different types per constructor and cast back in `invoke`, and both bodies honour the composer's
 * skip decision.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ThreeArgLambda implements Function3 {
    /**
     * 0 for the first constructor, 1 for the second; `invoke` sends any value other than 0 down
     * the second path.
     */
    public final byte kind;
    public final Object subject;
    public final Object primary;
    public final Object secondary;
    public final MutableState state;
    public final Object extra;
    public final Object tail;

    /**
     * Field mapping differs from the parameter order: `state` takes `selectedTag`, and `primary`,
     * `secondary`, `extra` and `tail` take the next four.
     */
    public ThreeArgLambda(IntPairState tagsState, MutableState selectedTag, WeekSummaryLoader tagPatternsUi, ErrorWrapper onTagSelected, NavigationStack bottomSheetHeight, Function0 onRetry) {
        this.kind = (byte) 0;
        this.subject = tagsState;
        this.state = selectedTag;
        this.primary = tagPatternsUi;
        this.secondary = onTagSelected;
        this.extra = bottomSheetHeight;
        this.tail = onRetry;
    }

    public ThreeArgLambda(Set set, String str, Set set2, MutableState mutableState, List list, ComposableChain chain) {
        this.kind = (byte) 1;
        this.subject = set;
        this.primary = str;
        this.secondary = set2;
        this.state = mutableState;
        this.extra = list;
        this.tail = chain;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        // A remembered value equal to this sentinel means nothing has been stored yet in this
        // slot.
        SentinelObject sentinelObject = ComposerConstants.EMPTY;
        Object tail = this.tail;
        Object extra = this.extra;
        Object secondary = this.secondary;
        boolean fallback = false;
        Object primary = this.primary;
        Object subject = this.subject;
        switch (kind) {
            case 0:
                ScopeType scope = (ScopeType) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // When bits 1 and 2 of the flags are clear, they are filled from a fresh check on
                // `scope`: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18; e.g. 18 & 19 = 18 lets the
                // composer skip, while 22 & 19 = 18 does too, and 20 & 19 = 16 forces execution.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18 ? true : fallback)) {
                    MutableValueHolder mutableValueHolder = this.state;
                    // The state is read again in the check below; both reads are done in the same
                    // composition, so they give the same value.
                    TagPattern pattern = ((TagPatternsUi) mutableValueHolder.getValue()).pattern;
                    // When hidden or without a pattern, nothing is emitted and the lambda returns
                    // after the switch.
                    if (((TagPatternsUi) mutableValueHolder.getValue()).visible && pattern != null) {
                        // The list insets are the scope's insets plus fixed margins; e.g. a top
                        // inset of 24 gives 32 and a bottom inset of 16 gives 48, with 16 on each
                        // side.
                        float top = scope.topInset() + 8.0f;
                        float bottom = scope.bottomInset() + 32.0f;
                        PaddingInsets padding = new PaddingInsets(16.0f, top, 16.0f, bottom);
                        SpacedArrangement arrangement = new SpacedArrangement(20.0f, true, new AlignmentRule());
                        HorizontalAlignment alignment = RealmValueHelper.centered;
                        Modifier2 modifier2 = ModifierTags.tagged(LayoutModifiers.fillSize, "tag-patterns-list");
                        // The `|` operators make every check run, so the composer records each
                        // input even after one has already reported a change.
                        boolean changed = composer.changed(mutableValueHolder) | composer.changedInstance((WeekSummaryLoader) primary) | composer.changedInstance((ErrorWrapper) secondary) | composer.changedInstance(pattern) | composer.changedInstance((NavigationStack) extra) | composer.changed((Function0) tail);
                        Object remembered = composer.rememberedValue();
                        // The item-builder action is rebuilt only when an input changed or on
                        // first composition, and is otherwise reused across recompositions.
                        if (changed || remembered == sentinelObject) {
                            remembered = new TagPatternsAction((WeekSummaryLoader) primary, mutableValueHolder, (ErrorWrapper) secondary, pattern, (NavigationStack) extra, (Function0) tail, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The captured `subject` is passed as the list's state; the two trailing
                        // ints are passed through as given.
                        ModelClassKotlin.lazyList(modifier2, (IntPairState) subject, padding, arrangement, alignment, null, false, null, (Function1) remembered, composer, 221190, 456);
                        break;
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                Set set = (Set) subject;
                String str = (String) primary;
                Set set2 = (Set) secondary;
                List<ChainItem> list = (List) extra;
                ComposableChain chain = (ComposableChain) tail;
                Composer composer2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                // Same skip rule as kind 0, with mask 17: a masked value of 16 lets the composer
                // skip.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    MutableState mutableState = this.state;
                    // The effect callback is rebuilt whenever any of the two sets, the string or
                    // the state changes.
                    boolean changed2 = composer2.changedInstance(set) | composer2.changedInstance(str) | composer2.changedInstance(set2) | composer2.changed(mutableState);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == sentinelObject) {
                        remembered2 = new DispatchLambda(set, str, set2, mutableState, (byte) 2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // `str` is the effect's key, so the effect is tied to that string value.
                    EffectHelper.effect(str, (Function1) remembered2, composer2);
                    // This group is ended unconditionally below, even when the list is empty.
                    composer2.startReplaceGroup(358947325);
                    List<ChainItem> arrayList;
                    // Random-access lists are deduplicated by index in one pass, keeping each
                    // item's first occurrence in order; e.g. [A, B, A] becomes [A, B].
                    if (list instanceof RandomAccess) {
                        // keep only the first occurrence of each item
                        DistinctTracker seen = new DistinctTracker(list.size());
                        ArrayList<ChainItem> distinct = new ArrayList<>(list.size());
                        arrayList = distinct;
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ChainItem item = list.get(i);
                            if (seen.add(item)) {
                                distinct.add(item);
                            }
                        }
                    } else {
                        // Other lists go through the shared distinct-set helper and are then
                        // copied into a list.
                        arrayList = ListUtils.toList(ListUtils.distinctSet(list));
                    }
                    if (!arrayList.isEmpty()) {
                        // Walking from the end wraps the last item first, so the first item ends
                        // up outermost; for [A, B], B wraps the original chain and A wraps that.
                        ListIterator<ChainItem> listIterator = arrayList.listIterator(arrayList.size());
                        while (listIterator.hasPrevious()) {
                            ChainItem chainItem = listIterator.previous();
                            // Each item's lambda receives the chain as it was before this wrap,
                            // and a new `ComposableChain` replaces the local one.
                            chain = new ComposableChain(chain, ComposableLambdas.composableLambda(-330823412, new DreamScreenLambda(chainItem, chain, (byte) 6), composer2));
                        }
                    }
                    composer2.endGroup(false);
                    // Renders the outermost chain; with an empty list this is the chain passed to
                    // the constructor.
                    chain.render(0, composer2);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
