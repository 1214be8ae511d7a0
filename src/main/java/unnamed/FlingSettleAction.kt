package unnamed

import java.util.concurrent.CancellationException
import kotlin.math.abs

class FlingSettleAction(
    private val initialVelocity: Float,
    private val settler: FlingSettler,
    private val onEasingComplete: FloatEasing,
) {
    suspend fun settle(): Float {
        var v2 = initialVelocity
        // Small velocities are returned without animating
        if (abs(v2) > 1.0f) {
            val last = FloatHolder()
            last.value = v2
            val rec = FloatHolder()

            val state = AnimationFactory.createState(0f, v2, 28)
            try {
                val spec = settler.spec
                val action = DecayStepHandler(rec, onEasingComplete, last, settler)
                DecayAnimator.animate(
                    state,
                    spec,
                    false,
                    action
                )
            } catch (e: CancellationException) {
                // On cancellation the velocity at the moment of cancelling is used instead of the
                // last one the step handler saw.
                last.value = (state.velocity as Number).toFloat()
            }
            // The remaining velocity is whatever the step handler or cancellation stored in last.
            v2 = last.value
        }

        return v2
    }
}
