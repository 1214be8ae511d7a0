package unnamed

import com.torsavio.dreamcatcher.app.navigation.AppKey
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The shell's launched effect keyed on the cover (ReminderCoverViewModel.uiState): a tapped
 * reminder opens its place (ReminderCoverViewModel.resolveTab) on the shell's navigation, then its
 * cover is dismissed.
 */
class CoroutineStateMachine2(
    val layout: LayoutContext,
    val navigation: NavigationStack,
    val viewModel: ReminderCoverViewModel,
    val coverState: ValueState,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any cover other than a tapped reminder is neither navigated from nor dismissed here.
        val cover = coverState.value as? ReminderCover ?: return
        val key = viewModel.resolveTab(cover.reminder)
        // A resolved place that is not an AppKey opens nothing, but the cover is still dismissed.
        if (key is AppKey) navigation.navigate(key)
        viewModel.dismissCover(cover)
    }
}
