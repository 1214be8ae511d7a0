package unnamed

import kotlinx.coroutines.flow.Flow

/** Runs the rating prompt's check for each subscription state, while the activity that started it lives. */
class ReviewRequester(private val filters: Flow<Filter>, private val prompt: RatingPromptController) {
    /**
     * Each state goes to prompt.emit in turn. This suspends until filters completes or the caller
     * is cancelled.
     */
    suspend fun run() = filters.collect(prompt)
}
