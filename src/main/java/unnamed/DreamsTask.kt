package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The Dreams list's background work, a suspend lambda launched on [model]'s scope (in the merged
 * file ReviewPrompter kind 26, a name the scaffold's stand-in holds here): the confirmed delete
 * (BoundReceiverFunction 17) deletes dream [id] from the journal, its tag links with it.
 */
class DreamsTask(private val model: DreamsViewModel, private val id: String, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    /**
     * Deletes by id through the repository. The list does not change here; it follows once the
     * table flow emits again.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.component.dreamRepository().deleteDream(id)
    }
}
