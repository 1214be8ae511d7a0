/*
 * Runs block through owner's mutex at default priority while owner.started is true, then resumes
 * everything queued on owner.lock. The finally block always clears the started and pending flags
 * and cancels what remains queued, passing the cancellation cause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class TimeoutBlockContinuation(
	@JvmField
	val owner: TimeoutOwner,

	@JvmField
	val block: SuspendBlock,

	@JvmField
	val source: TimeoutSource,

	@JvmField
	val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {

		val jobB: RequestQueue = owner.lock
		// cause stays null unless cancelled, so cancelAll then gets null.
		var cause = null as CancellationException?
		val job = scope.coroutineContext.job

		try {
			owner.started = true
			owner.mutex.mutate(RunPriority.Default, MutateBlock(block, owner, source, timeoutMillis, job, null))
			// Whatever is still queued is released once the block has finished
			jobB.resumeAll()
		} catch (e: CancellationException) {
			cause = e
			throw e
		} finally {
			owner.started = false
			// This runs even after resumeAll succeeds, acting on whatever is still queued.
			jobB.cancelAll(cause)
			owner.pending = false
		}
	}
}
