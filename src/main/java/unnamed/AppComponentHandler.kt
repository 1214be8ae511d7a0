package unnamed

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.torsavio.dreamcatcher.app.navigation.PaywallMode

/** Builds, by kind, the view models that the container's factories hand out. */
class AppComponentHandler<T : ViewModel>(private val component: AppComponent, private val kind: Int) : (CreationExtras) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(extras: CreationExtras): T = when (kind) {
        0 -> StatsViewModel(component)
        1 -> DetailViewModel(component, extras.createSavedStateHandle())
        2 -> EditorViewModel(component, extras.createSavedStateHandle(), null)
        3 -> DreamsViewModel(component, extras.createSavedStateHandle())
        // The paywall's source is its argument; no purchase history here makes a user ineligible for the trial.
        6 -> PaywallViewModel(component, extras.createSavedStateHandle(),
            extras[DEFAULT_ARGS_KEY]?.getString("paywallSource")?.let { PaywallMode.valueOf(it) }, true)
        else -> ReminderCoverViewModel(component, extras.createSavedStateHandle())
    } as T
}
