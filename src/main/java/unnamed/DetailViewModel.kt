package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** The dream detail screen's view model; its menus keep their open state in [store]. */
class DetailViewModel(val component: AppComponent, @JvmField val store: SavedStateHandle) : ViewModel()
