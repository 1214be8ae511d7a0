package unnamed

import androidx.compose.material3.internal.AnchoredDragFinishedSignal

/**
 * A collector that cancels the previous execution of the [block] when a new value is emitted.
 *
 * @param holder The holder for the [RunningTask] of the previous execution.
 * @param scope The scope to use for launching the [block] execution.
 * @param block The function to execute with each new value.
 */
class RestartingCollector(
    val holder: ValueHolder,
    val scope: CoroutineScopeB,
    val block: Function2<*, *, *>,
    val kind: Byte,
) : Emitter<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                // The previous run is cancelled and joined before the new launch, so two runs of
                // the block never overlap.
                val prev = holder.value as RunningTask?
                if (prev != null) {
                    prev.cancel(AnchoredDragFinishedSignal())
                    prev.join()
                }

                // The undispatched start runs the new block on the emitting thread up to its first
                // suspension before emit returns.
                holder.value = CoroutineLauncher.launch(
                    scope = scope,
                    start = LaunchStart.UNDISPATCHED,
                    block = RestartedBlock(block, value, scope, null, 0.toByte()),
                )
            }
            else -> {
                val prev = holder.value as RunningTask?
                if (prev != null) {
                    prev.cancel(androidx.compose.foundation.gestures.AnchoredDragFinishedSignal())
                    prev.join()
                }

                holder.value = CoroutineLauncher.launch(
                    scope = scope,
                    start = LaunchStart.UNDISPATCHED,
                    block = RestartedBlock(block, value, scope, null, 1.toByte()),
                )
            }
        }
    }
}
