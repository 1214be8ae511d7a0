package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/** Builds, by kind, the view models that the container's factories hand out. */
class AppComponentHandler<T : ViewModel>(private val component: AppComponent, private val kind: Int) : (CreationExtras) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(extras: CreationExtras): T = when (kind) {
        0 -> StatsViewModel(component)
        1 -> DetailViewModel(component, extras.createSavedStateHandle())
        2 -> EditorViewModel(component, extras.createSavedStateHandle(), null)
        3 -> DreamsViewModel(component, extras.createSavedStateHandle())
        else -> ReminderCoverViewModel(component, extras.createSavedStateHandle())
    } as T
}
