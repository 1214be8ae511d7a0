/*
 * Suspend lambda that combines six inputs into one EditorConfigH. The inputs are the current
 * draft, a refresh flag, the raw search text, the applied filters and a list of tag names, plus a
 * continuation. invoke copies the inputs into a fresh instance and runs invokeSuspend at once,
 * with no suspension point. Tag suggestions are computed only for a non-empty draft and a
 * non-blank query. They are the listed names that contain the query, ignoring case, minus names
 * the draft already carries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class SearchQueryCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public String L$0;
    public TagMessage L$1;
    public List L$2;
    public boolean Z$0;
    public Draft cachedJob;
    public final EditorViewModel this$0;

    public SearchQueryCombiner(EditorViewModel $receiver, Continuation continuation2) {
        super(6, continuation2);
        this.this$0 = $receiver;
    }

    /**
     * Each call builds a new lambda instance, so separate invocations share no state apart from
     * the captured view model.
     */
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5, Object object6) {
        Draft draft = (Draft) object;
        boolean zBooleanValue = ((Boolean) object2).booleanValue();
        String str = (String) object3;
        TagMessage appliedFilters = (TagMessage) object4;
        List list = (List) object5;
        Continuation continuation2 = (Continuation) object6;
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
        TagMessage appliedFilters = this.L$1;
        List filteredTags = this.L$2;
        // Rethrows if the value passed in is a failed result.
        ResultKt.throwOnFailure(object);
        String searchQuery = null;
        DreamResult source2;
        if (draft != null) {
            source2 = Draft.toModelNow(draft);
        } else {
            source2 = null;
        }
        // An empty draft needs a converted model with null title, null description and no tags. A
        // null draft is never counted as empty.
        boolean isEmptyDraft = source2 != null && source2.getTitle() == null && source2.getDesc() == null
                && source2.getTags().isEmpty();
        boolean hasDraft = draft != null;
        // The entry counts as new whenever the view model has no draft key.
        boolean isNewEntry = this.this$0.getDraftKey() == null;
        List filteredTagIds = CollectionsKt.emptyList();
        // Suggestions stay an empty list for a missing or empty draft.
        if (draft != null && !isEmptyDraft) {
            Iterable tags = (Iterable) draft.tags;
            // Names of tags already on the draft, used below to drop them from suggestions.
            ArrayList filterTagIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
            for (DraftTag it : (Iterable<DraftTag>) tags) {
                filterTagIds.add(it.getName());
            }
            // The query is the search text trimmed at both ends. Missing text becomes an empty
            // string, which yields no suggestions.
            if (str != null) {
                String text = str.toString();
                if (text != null) {
                    searchQuery = StringsKt.trim((CharSequence) text).toString();
                }
            }
            if (searchQuery == null) {
                searchQuery = "";
            }
            if (searchQuery.length() != 0) {
                Sequence tagSequence = CollectionsKt.asSequence((Iterable) filteredTags);
                final String query = searchQuery;
                // Case-insensitive contains test. For example, query " dr " trims to dr and,
                // against the list Dream, Drama, Sky with Drama already on the draft, leaves only
                // Dream.
                Sequence queryMatches = SequencesKt.filter(tagSequence, name -> StringsKt.contains((String) name, query, true));
                Sequence matches = SequencesKt.filter(queryMatches, name -> !filterTagIds.contains(name));
                filteredTagIds = SequencesKt.toList(matches);
            }
        }
        // The last three flags are always false in this result.
        return new EditorConfigH(hasDraft, isNewEntry, draft, refreshData, str, appliedFilters, filteredTagIds, isEmptyDraft,
                false, false, false);
    }
}
