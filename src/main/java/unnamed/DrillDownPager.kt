package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Provides paging data for the drill-down view.
 */
class DrillDownPager(app: AppComponent, val config: SavedStateHandle, m: DreamFilter) : ViewModel() {

    val dataSource = app.dreamRepository()

    val loadMutex = SuspendLock()

    /**
     * Items most recently passed to [setItems].
     */
    var pages = listOf<DreamResult>()

    /**
     * Request filters taken from [m].
     */
    val request = m

    /**
     * Maximum number of pages fetched by one [loadPages] call.
     */
    var drillDownPages = config.get<Int>("drill_down_pages") ?: 1

    val stateFlow = MutableStateFlow(PagesState())
    val state = stateFlow.asSharedFlow()

    /**
     * Every change event reloads all pages from the start.
     */
    init {
        val changes = app.events().tableFlow
        viewModelScope.launch {
            changes.collect { loadPages() }
        }
    }

    suspend fun setItems(list: List<DreamResult>, hasMore: Boolean) {
        pages = list
        stateFlow.value = PagesState(
            list = withContext(Dispatchers.Default) { list },
            hasMore = hasMore
        )
    }

    /**
     * Loads up to [drillDownPages] pages, stopping once a page comes back short,
     * while holding [loadMutex].
     */
    suspend fun loadPages() {
        loadMutex.lock()
        try {
            val dreamEntityPages = mutableListOf<DreamResult>()
            var hasMore = true
            repeat(times = drillDownPages) {
                if (hasMore) {
                    // The last item loaded so far serves as the key for the next page; null
                    // fetches the first page.
                    val key = dreamEntityPages.lastOrNull()
                    val pageDreamEntities = withContext(Dispatchers.IO) {
                        dataSource.searchDreamsPage(request, 500, key?.createdAt, key?.id)
                    }
                    dreamEntityPages.addAll(pageDreamEntities)

                    // Only a full page of 500 items can be followed by another one.
                    hasMore = pageDreamEntities.size == 500
                }
            }
            setItems(dreamEntityPages, hasMore)
        } finally {
            // Released in finally so a failed fetch cannot block later reloads.
            loadMutex.unlock(null)
        }
    }
}
