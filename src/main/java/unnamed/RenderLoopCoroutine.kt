package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Animates the container color of [node] toward the color of its current state.
 */
fun containerColorAnimation(node: IndicatorNode): suspend CoroutineScope.() -> Unit = {
    val animation = node.colorAnimation
    if (animation != null) {
        // Explicit colors win; otherwise the defaults are built from the theme locals.
        val colors = node.colors ?: defaultIndicatorColors(
            node.localValue(LocalThemeColors),
            node.localValue(LocalThemeTokens)
        )
        val target = colors.containerColor(node.selected, false, node.enabled)
        // Only selecting animates; deselecting snaps straight to the target color.
        val spec = if (node.selected) {
            motionSpec(node.localValue(LocalMotionScheme), MotionToken.FastEffects)
        } else {
            SnapSpec()
        }
        animation.animateTo(target, spec)
    }
}

/**
 * Animates the indicator size of [node]; only an enabled, selected node uses the selected size.
 */
fun indicatorSizeAnimation(node: IndicatorNode): suspend CoroutineScope.() -> Unit = {
    val animation = node.sizeAnimation
    val size = if (node.enabled && node.selected) node.selectedSize else node.unselectedSize
    val spec = if (node.selected) {
        // Same as the color animation: growing animates with the spatial spec, shrinking snaps.
        motionSpec(node.localValue(LocalMotionScheme), MotionToken.FastSpatial)
    } else {
        SnapSpec()
    }
    animation.animateTo(size, spec)
}

fun stateAnimationOnAttach(node: IndicatorNode): suspend CoroutineScope.() -> Unit = {
    node.animateToState()
}

fun stateAnimationOnUpdate(node: IndicatorNode): suspend CoroutineScope.() -> Unit = {
    node.animateToState()
}
