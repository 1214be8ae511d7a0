/*
 * Runs one suspending animation on a target: kind 0 animates its primary value and every other
 * kind its secondary one, both toward the same float. Nothing happens when the chosen value is
 * null.
 */
package unnamed

/**
 * Animates one of the two animated values of [target] to [value]; [kind] selects which one.
 */
class ValueAnimation(
    val target: AnimatedPair,
    val value: Float,
    val kind: Byte,
) {

    suspend fun animate() {
        when (kind.toInt()) {
            0 -> {
                val bounds = target.primary
                if (bounds != null) {
                    // useDefaultSpec replaces the target's own animationSpec with the shared
                    // default.
                    val spec = if (target.useDefaultSpec) EditingContext.defaultSpec else target.animationSpec
                    bounds.animateTo(value, spec)
                }
            }
            else -> {
                val bounds = target.secondary
                if (bounds != null) {
                    val spec = if (target.useDefaultSpec) EditingContext.defaultSpec else target.animationSpec
                    bounds.animateTo(value, spec)
                }
            }
        }
    }
}
