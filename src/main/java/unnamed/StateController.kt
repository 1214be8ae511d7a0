package unnamed

import android.content.Context
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/** Where the ads SDK's initialiser stands: waiting for consent, initialising, or done. */
sealed interface StartupState
object PendingState : StartupState
object InitializingState : StartupState
object InitializedState : StartupState

/**
 * Initialises the ads SDK once, when consent allows it. Until then it waits in [PendingState];
 * the observer the app's start-up launches calls [refresh] at the first snapshot that allows it.
 * [onInitialized] runs when the SDK is ready.
 */
class StateController(
    private val context: Context,
    @JvmField val scope: CoroutineScope,
    private val statuses: StateFlow<StatusSnapshot>,
    private val onInitialized: () -> Unit,
) {
    /**
     * Only moves forward: Pending, then Initializing, then Initialized.
     */
    val state = MutableStateFlow<StartupState>(PendingState)

    /** The consent observer; set once so that a second start-up does not add another. */
    @JvmField var observeJob: Job? = null

    /** Initialises now if consent already allows it; otherwise the observer waits for it. */
    suspend fun initialize() {
        // When consent does not allow it yet, the state stays pending for observe to pick up.
        if (statuses.value.isSatisfied()) refresh()
    }

    /** Hands each consent snapshot on; every snapshot but a satisfied one while pending is ignored. */
    suspend fun observe(snapshots: Flow<StatusSnapshot>) {
        // For a flow that never completes, this call never returns.
        snapshots.collect { if (state.value is PendingState && it.isSatisfied()) refresh() }
    }

    suspend fun refresh() {
        // Compare-and-set lets exactly one caller initialise, even when initialize and observe
        // race.
        if (!state.compareAndSet(PendingState, InitializingState)) return
        val config = RequestConfig(AdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED, listOf(""), AdContentMode.DEFAULT)
        // Suspends until the SDK's completion callback runs.
        suspendCancellableCoroutine { done ->
            AdsComponent.initialize(context.applicationContext, config) { done.resume(Unit) }
        }
        state.value = InitializedState
        // Runs on the caller's coroutine, after the state already reads Initialized.
        onInitialized()
    }
}
