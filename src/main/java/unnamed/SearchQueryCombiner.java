package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function6;

public final class SearchQueryCombiner extends SuspendLambda implements Function6 {
    public String L$0;
    public AppliedFilters L$1;
    public List L$2;
    public boolean Z$0;
    public Draft cachedJob;
    public final EditorViewModel this$0;

    public SearchQueryCombiner(EditorViewModel $receiver, Continuation2 continuation2) {
        super(6, continuation2);
        this.this$0 = $receiver;
    }

    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        Draft draft = (Draft) object;
        boolean zBooleanValue = ((Boolean) object2).booleanValue();
        String str = (String) object3;
        AppliedFilters appliedFilters = (AppliedFilters) object4;
        List list = (List) object5;
        Continuation2 continuation2 = (Continuation2) object6;
        SearchQueryCombiner result = new SearchQueryCombiner(this.this$0, continuation2);
        result.cachedJob = draft;
        result.Z$0 = zBooleanValue;
        result.L$0 = str;
        result.L$1 = appliedFilters;
        result.L$2 = list;
        return result.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Draft draft = this.cachedJob;
        boolean refreshData = this.Z$0;
        String str = this.L$0;
        AppliedFilters appliedFilters = this.L$1;
        List filteredTags = this.L$2;
        ResultKt.throwOnFailure(object);
        String searchQuery = null;
        DraftSource source2;
        if (draft != null) {
            source2 = Draft.toModelNow(draft);
        } else {
            source2 = null;
        }
        boolean isEmptyDraft = source2 != null && DraftUtils.isEmpty(source2);
        boolean hasDraft = draft != null;
        boolean isNewEntry = this.this$0.draftKey == null;
        List filteredTagIds = EmptyList.INSTANCE;
        if (draft != null && !isEmptyDraft) {
            Iterable tags = (Iterable) draft.tags;
            ArrayList filterTagIds = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(tags, 10));
            for (DraftTag it : (Iterable<DraftTag>) tags) {
                filterTagIds.add(it.id);
            }
            if (str != null) {
                String text = str.toString();
                if (text != null) {
                    searchQuery = StringsKt.trim(text).toString();
                }
            }
            if (searchQuery == null) {
                searchQuery = "";
            }
            if (searchQuery.length() != 0) {
                IterableSequence tagSequence = new IterableSequence((Iterable) filteredTags, (byte) 1);
                TaskAction queryFilter = new TaskAction(searchQuery, (byte) 11);
                FilteringSequence queryMatches = new FilteringSequence(tagSequence, true, queryFilter);
                IdFilter idFilter = new IdFilter(filterTagIds, (byte) 3);
                FilteringSequence matches = new FilteringSequence(queryMatches, true, idFilter);
                filteredTagIds = SequenceUtils.toList((Object) matches instanceof TakeableSequence ? ((TakeableSequence) (Object) matches).take() : new BoundedSequence(matches));
            }
        }
        return new EditorConfigH(hasDraft, isNewEntry, draft, refreshData, str, appliedFilters, filteredTagIds, isEmptyDraft, 1792);
    }
}
