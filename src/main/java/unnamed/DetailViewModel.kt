package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The dream detail screen's view model, for the dream of its key ([store]'s "dreamId", the key's
 * argument). [dream] follows the journal, so an edit shows and a deleted dream becomes null. The
 * menu and the delete confirmation keep their open state in [store] ("detail_menu",
 * "detail_delete").
 */
class DetailViewModel(val component: AppComponent, @JvmField val store: SavedStateHandle) : ViewModel() {
    /**
     * A missing "dreamId" argument fails here, when the view model is created.
     */
    val dreamId: String = checkNotNull(store["dreamId"])

    /**
     * Every table change reads the dream again. The value starts as null and sharing stops 5 s
     * after the last collector leaves.
     */
    val dream: StateFlow<DreamResult?> = component.events().tableFlow
        .map { component.dreamRepository().getDreamById(dreamId) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
}
