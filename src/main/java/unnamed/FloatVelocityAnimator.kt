/*
 * Wraps a decay spec and a target animation spec into a fling. animate calls fling, fling calls
 * runFling, and runFling runs a FlingBlock under mutex and then reports zero remaining. settle
 * chooses decay or a targeted approach by how far decay alone would travel.
 */
package unnamed

/**
 * Runs fling animations under [mutex] and reports the velocity that is left once the fling
 * could not consume the whole offset.
 */
class FloatVelocityAnimator(
    val animator: FloatOp,
    val spec: DecaySpec,
    val animationSpec: FloatAnimation,
) : FloatEasing {

    val mutex: DispatchingLambda = MotionScales.standard

    override suspend fun animate(
        scope: ScrollTarget,
        velocity: Float,
    ): Float {
        return fling(scope, velocity, NoOps.floatConsumer)
    }

    suspend fun runFling(
        scope: ScrollTarget,
        velocity: Float,
        onRemaining: (Float) -> Unit,
    ): FlingOutcome {
        val outcome = CoreUtils.runIn(mutex, FlingBlock(this, velocity, onRemaining, scope, null)) as FlingOutcome
        // This call comes after the locked block returns, so the last value onRemaining gets is 0.
        onRemaining.invoke(0f)
        return outcome
    }

    suspend fun fling(
        scope: ScrollTarget,
        velocity: Float,
        onRemaining: (Float) -> Unit,
    ): Float {
        val outcome = runFling(scope, velocity, onRemaining)
        val remaining = outcome.remaining
        val state = outcome.state
        // Leftover velocity is reported only when some offset stayed unconsumed. For example,
        // remaining 0f returns 0f whatever the state's velocity is.
        return if (remaining != 0f) (state.velocity as Number).toFloat() else 0f
    }

    suspend fun settle(
        scope: ScrollTarget,
        offset: Float,
        velocity: Float,
        onOffset: OffsetCallback,
    ): AnimationSnapshot {
        // A zero offset or a zero velocity needs no animation, so the snapshot is built at once
        // from the given values.
        if (Math.abs(offset) == 0f || Math.abs(velocity) == 0f) {
            return AnimationStates.create(offset, velocity)
        }
        val decay = spec
        // Decay alone is used when it travels at least as far as the requested offset
        val approach = if (Math.abs(DecayMath.targetValue(decay, 0f, velocity)) >= Math.abs(offset)) {
            DecayApproach(decay)
        } else {
            // For example, if decay from 0 ends at 300 and offset is 200, decay runs; with offset
            // 400 the target approach runs instead.
            TargetApproach(animationSpec, 9)
        }
        return (approach.run(scope, offset, velocity, onOffset) as FlingOutcome).state
    }

    /**
     * Equality and hashCode use the three constructor values only; mutex takes no part.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is FloatVelocityAnimator) return false
        return other.animationSpec == this.animationSpec
            && other.spec == this.spec
            && other.animator == this.animator
    }

    override fun hashCode(): Int {
        var result = animationSpec.hashCode()
        result = 31 * result + spec.hashCode()
        result = 31 * result + animator.hashCode()
        return result
    }
}
