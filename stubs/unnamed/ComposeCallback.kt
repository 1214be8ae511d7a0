// Stand-in for Compose Material 3's SnackbarHostState, SnackbarData and SnackbarResult (headless;
// see README, "Stand-ins in stubs/"), under the names the app gives them (ComposeCallback,
// SnackbarInfo): one message shows at a time, the others wait their turn; a message without an
// action goes after 4 seconds (SnackbarDuration.Short), one with an action stays until its action
// or a dismiss. The shown message is a state, so the host recomposes when it changes.
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

enum class SnackbarResult { Dismissed, ActionPerformed }

class SnackbarInfo(@JvmField val message: String, @JvmField val actionLabel: String?, private val continuation: CancellableContinuation<SnackbarResult>) {
    fun performAction() {
        if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
    }

    fun dismiss() {
        if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
    }
}

class ComposeCallback {
    private val mutex = Mutex()
    private val current = StateFactory.mutableStateOf(null)

    val currentSnackbarData: SnackbarInfo? get() = current.value as SnackbarInfo?

    suspend fun showSnackbar(message: String, actionLabel: String? = null): SnackbarResult = mutex.withLock {
        try {
            val shown = suspend { suspendCancellableCoroutine { current.value = SnackbarInfo(message, actionLabel, it) } }
            // Unlike Material 3, no duration can be passed here. It follows actionLabel alone: 4
            // seconds without an action, and until answered with one.
            if (actionLabel == null) withTimeoutOrNull(4_000) { shown() } ?: SnackbarResult.Dismissed else shown()
        } finally {
            current.value = null
        }
    }
}
