package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torsavio.dreamcatcher.model.room.DreamWithTags
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The Dreams tab's view model. [state] follows the journal: the container's table flow reads every
 * dream again after each change to the journal's tables. The tab's menus and search keep their
 * open state in [store].
 */
class DreamsViewModel(component: AppComponent, @JvmField val store: SavedStateHandle) : ViewModel() {
    @JvmField
    val state: StateFlow<DreamsState> = component.events().tableFlow
        .map { dreams -> DreamsState((dreams as List<*>).map { DreamRowData((it as DreamWithTags).toSummary()) }) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), DreamsState(null))
}
