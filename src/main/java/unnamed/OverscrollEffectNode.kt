/*
 * Gives nested scrolling a pull-past-the-end effect that accumulates a raw offset and maps it to a
 * damped overscrollAmount. Post-scroll and pre-fling deltas go through applyOverscrollDelta, and
 * the shared animatable is snapped to amount divided by size. On fling, consumeFling may call
 * onOverscroll and then animates back to zero. With reverseDirection set, deltas are ignored and
 * resetOverscroll holds the effect at full size through pullToEdge.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.pow

class OverscrollEffectNode(
    var reverseDirection: Boolean,
    var onOverscroll: () -> Unit,
    var enabled: Boolean,
    var overscrollConfig: OverscrollConfig,
    var overscrollSizeDp: Float
) : NodeBase(), NestedScrollConnection {

    val nestedScrollDelegate = NestedScrollDelegate(this, null)

    val overscrollAmount = MutableFloatValue(0.0f)
    val offset = MutableFloatValue(0.0f)

    /**
     * Worked out on every call, so a new overscrollSizeDp takes effect at once.
     */
    fun overscrollSizePx(): Int {
        return ModelClassKotlin.requireLayoutNode(this).density.roundToPx(overscrollSizeDp)
    }

    fun setOffset(f: Float) {
        offset.setValue(f)
    }

    fun setOverscrollAmount(f: Float) {
        overscrollAmount.setValue(f)
    }

    /**
     * Works only when no animation runs, the node is enabled and the source is 1; for example, an
     * amount of 60 px over a size of 120 px snaps to 0.5.
     */
    override fun onPostScroll(consumed: Long, source: Int, available: Long): Long {
        return if (!overscrollConfig.animatable.isRunning() && enabled && source == 1) {
            val scrollDistance = applyOverscrollDelta(available)
            coroutineScope.launch {
                overscrollConfig.animatable.snapTo(overscrollAmount.getValue() / overscrollSizePx())
            }
            scrollDistance
        } else {
            0L
        }
    }

    override fun canScrollPastEnd(): Boolean {
        return false
    }

    /**
     * Handles only a negative y, which can only pull back an offset already gathered.
     */
    override fun onPreFling(source: Int, available: Long): Long {
        // The low 32 bits of the packed value hold the y component.
        return if (!overscrollConfig.animatable.isRunning() && enabled && source == 1 && Float.fromBits((available and 0xffffffffL).toInt()) < 0.0f) {
            val newVelocity = applyOverscrollDelta(available)
            newVelocity
        } else {
            0L
        }
    }

    override suspend fun performFling(available: Velocity): Velocity {
        val velocity = consumeFling(available.y)
        return velocityOf(0.0f, velocity)
    }

    override fun resetOverscroll() {
        delegate(nestedScrollDelegate)
        coroutineScope.launch {
            if (reverseDirection) pullToEdge() else settleOffset()
        }
        // Set at once, before the launched animation ends; its finally block writes the final
        // values again.
        setOverscrollAmount(if (reverseDirection) overscrollSizePx().toFloat() else 0.0f)
    }

    suspend fun consumeFling(velocity: Float): Float {
        if (!reverseDirection) {
            // For example, a size of 120 px and an offset of 300 px give 150 > 120, so
            // onOverscroll fires.
            if (offset.getValue() * 0.5f > overscrollSizePx().toFloat()) {
                onOverscroll()
            }
            return (if (offset.getValue() == 0.0f || velocity < 0.0f) 0.0f else velocity).also {
                settleOffset()
                setOffset(0.0f)
            }
        }
        return 0.0f
    }

    suspend fun settleOffset() {
        try {
            overscrollConfig.animatable.animateTo(0.0f)
        } finally {
            setOffset(0.0f)
            setOverscrollAmount(0.0f)
        }
    }

    suspend fun pullToEdge() {
        try {
            overscrollConfig.animatable.animateTo(1.0f)
        } finally {
            // overscrollSizePx needs the layout node, so detached nodes skip the write.
            if (isAttached) {
                setOffset(overscrollSizePx().toFloat())
                setOverscrollAmount(overscrollSizePx().toFloat())
            }
        }
    }

    fun applyOverscrollDelta(available: Long): Long {
        if (reverseDirection) return 0L

        val oldOffset = offset.getValue()
        val newOffset = Float.fromBits((available and 0xffffffffL).toInt()) + oldOffset
        // For example, an offset of 10 and a y of -30 clamp to 0, so consumed is -10.
        val offsetCoercedMin = if (newOffset < 0.0f) 0.0f else newOffset
        val consumed = offsetCoercedMin - offset.getValue()
        setOffset(offsetCoercedMin)

        // Up to the size the amount is half the offset; past it, with a size of 100 and an offset
        // of 300, the normalized value is 0.5, the output is 0.4375 and the amount is 143.75,
        // capped at twice the size.
        val overscroll = if (offset.getValue() * 0.5f <= overscrollSizePx().toFloat()) {
            offset.getValue() * 0.5f
        } else {
            val tension = 2.0f
            val normalizedOffset = abs((offset.getValue() * 0.5f) / overscrollSizePx().toFloat()) - 1.0f
            val transform = CoroutineUtils.clamp(normalizedOffset, 0.0f, tension)
            val output = transform - transform.pow(2) / 4.0f
            overscrollSizePx().toFloat() * output + overscrollSizePx().toFloat()
        }

        setOverscrollAmount(overscroll)
        // Packs (0, consumed): x sits in the high 32 bits, y in the low 32 bits.
        return consumed.toRawBits().toLong() and 0xffffffffL
    }
}
