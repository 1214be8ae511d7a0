/*
 * Runs one animation from a listener's current state toward the target of source. It seeds the
 * velocity and target, marks the machine running, and then animates a snapshot of the state
 * through AnimationRunner. endAnimation is called after normal completion and also on
 * cancellation, which is then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class StateTransitionJob(
    private val machine: Listener,
    private val input: Any?,
    private val source: TimedAnimation,
    private val durationMillis: Long,
) {
    suspend fun run(): AnimationOutcome {
        try {
            // The input becomes the velocity vector through the machine's converter before the
            // target and running flag change.
            machine.state.velocityVector = machine.converter.toVector.invoke(input) as AnimVector
            machine.targetState.value = source.targetValue
            machine.runningState.value = true

            val current = machine.state
            // Working copy of the current state, without a finish time
            val animationState = AnimationSnapshot(
                current.typeConverter,
                current.valueState.value,
                VectorOps.copy(current.velocityVector),
                current.lastFrameTimeNanos,
                Long.MIN_VALUE,
                current.isRunning,
            )
            // Its value after the run picks BoundReached over Finished.
            val boundReached = BooleanFlag()
            AnimationRunner.animate(
                animationState,
                source,
                durationMillis,
                AnimationStep(machine, animationState, boundReached, 2),
            )
            val reason = if (boundReached.value) EndReason.BoundReached else EndReason.Finished
            machine.endAnimation()
            return AnimationOutcome(animationState, reason)
        } catch (ex: CancellationException) {
            machine.endAnimation()
            throw ex
        }
    }
}
