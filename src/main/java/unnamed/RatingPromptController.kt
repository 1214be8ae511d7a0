package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The prompt that asks for a review (PromptCover). This is the rating role of the R8-merged
 * DispatchingCollector (kind 8), which stays out of the build: it collects the account state and
 * raises the prompt when the state is active and not dismissed, the next prompt time has come (and
 * 10 days have passed since it, once a prompt was shown), the install is at least 7 days old and
 * the app has started at least 3 times. The schedule is kept in the preferences.
 */
class RatingPromptController(val storage: AppStorage, val onPrompt: () -> Unit) : FlowCollector<Filter> {
    private val visibleState = MutableStateFlow(false)
    private val promptState = MutableStateFlow<Long?>(null)

    /** Whether the prompt is up. */
    val enabled: StateFlow<Boolean> = visibleState.asStateFlow()

    /** When the last prompt was raised (the next one comes 10 days later), null before one. */
    val events: StateFlow<Long?> = promptState.asStateFlow()

    fun accepts(filter: Filter): Boolean = filter.active && !filter.dismissed

    /** Dismisses the prompt. */
    fun clear() {
        visibleState.value = false
    }

    override suspend fun emit(value: Filter) {
        val prefs = storage.prefs
        val now = System.currentTimeMillis()
        val nextPromptAt = prefs.getLong("pref_rating_next_prompt_at", 0L)
        val prompted = prefs.getInt("pref_rating_prompt_count", 0) > 0
        val installedAt = prefs.getLong("pref_installed_at", 0L)
        // 864000000 ms is 10 days and 604800000 ms is 7 days. A missing next-prompt time or
        // install time reads as 0, which passes its check.
        if (accepts(value) && now >= nextPromptAt && (!prompted || now >= nextPromptAt + 864000000L)
            && installedAt <= now - 604800000L && storage.versionPreferences.appStartCount >= 3
        ) {
            // The next-prompt time becomes now, so the following prompt needs now plus 10 days.
            // Any count above 0 only marks that a prompt was shown.
            prefs.edit().putLong("pref_rating_next_prompt_at", now)
                .putInt("pref_rating_prompt_count", prefs.getInt("pref_rating_prompt_count", 0) + 1).apply()
            // The prompt time is published before onPrompt runs. The prompt becomes visible after
            // onPrompt returns.
            promptState.value = now
            onPrompt()
            visibleState.value = true
        }
    }
}

/**
 * The account state the prompt goes by: DispatchingCollector calls it AccountState
 * (active, dismissed).
 */
data class Filter(val active: Boolean, val dismissed: Boolean) {
    /** Pro is not active: what only Pro may keep on is turned off (DispatchingCollector kind 1). */
    fun requiresReset(): Boolean = !active
}
