package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Dreams tab's background work, a suspend lambda launched on its view model's scope; kind 1
 * (the manual sync, BoundReceiverFunction 14) starts a sync of the journal with the server.
 */
class DreamsSync(private val model: DreamsViewModel, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /**
     * Whatever the kind, each call hands the start to the sync manager's tryStartSync.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.component.syncManager().tryStartSync()
    }
}
