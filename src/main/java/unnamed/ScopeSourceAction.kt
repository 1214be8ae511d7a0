package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The review prompt's first step (PermissionOrSyncTask kind 0), launched on the shell's scope:
 * kind 0 takes the prompt away ([hide]: the cover is dismissed).
 */
class ScopeSourceAction(private val hide: () -> Any?, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The result of hide is dropped, and the scope and kind are not read.
        hide()
    }
}

/** The review prompt's action while sync is on (PermissionOrSyncTask kind 0): asks for Play's in-app review. */
class ReviewRequestAction(private val viewModel: ReminderCoverViewModel, private val requester: InAppReviewRequester, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The review's completion callback does nothing, and the view model is never read.
        requester.requestReview {}
    }
}
