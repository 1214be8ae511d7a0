package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavio.dreamcatcher.model.room.DreamWithTags
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The Dreams tab's view model. [state] follows the journal: the container's table flow reads every
 * dream again after each change to the journal's tables. The tab's menus and search keep their
 * open state in [store]; while the search is open ("dreams_search_open") with a query
 * ("dreams_query"), the rows are the dreams that [DreamStore.searchDreams] finds for it. Sync is
 * on while the sync status has a signed-in user.
 */
class DreamsViewModel(@JvmField val component: AppComponent, @JvmField val store: SavedStateHandle) : ViewModel() {
    /** The dream whose delete from the list waits for its confirmation ("dreams_delete"), or null. */
    @JvmField
    val pendingDelete: StateFlow<String?> = store.getStateFlow("dreams_delete", null)

    /**
     * Recomputed whenever the tables, the query, the search-open flag or the sync profile change;
     * a blank query shows the whole journal. WhileSubscribed(5_000) keeps the sources running for
     * 5 s after the last collector leaves, so a rotation does not read again. Rows stay null until
     * the first value.
     */
    @JvmField
    val state: StateFlow<DreamsState> = combine(
        component.events().tableFlow,
        store.getStateFlow("dreams_query", ""),
        store.getStateFlow("dreams_search_open", false),
        component.syncSettings.profile,
    ) { dreams, query, open, sync ->
        val found = if (open && query.isNotBlank()) component.dreamRepository().searchDreams(DreamFilter(year = query), true) else null
        // A search result replaces the table's rows. The table flow's value must be a List of
        // DreamWithTags, or the casts throw.
        val rows = found ?: (dreams as List<*>).map { (it as DreamWithTags).toSummary() }
        // Grouping puts month headers among the rows.
        @Suppress("UNCHECKED_CAST")
        DreamsState(CompatBridge.groupByMonth(rows) as List<KeyedItem>, open, sync.userId != null)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DreamsState(null))
}
