package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The detail screen's background work, a suspend lambda the screen's actions launch on
 * [model]'s scope; kind 6 (the confirmed delete, TaggedAction 10) deletes the screen's dream from
 * the journal, its tag links with it.
 */
class DetailTask(private val model: DetailViewModel, completion: Continuation<*>?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delete goes by the view model's id, so it needs no reference to the loaded dream.
        model.component.dreamRepository().deleteDream(model.dreamId)
    }
}
