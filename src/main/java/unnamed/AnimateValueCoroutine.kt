/*
 * Moves the float held by fab toward newValue, snapping when b is false and animating otherwise.
 * Mode 0 picks the animation's interaction from the current value. Other modes take the
 * interaction from an observable state and store viewModel back into it afterwards. Nothing
 * happens when the value already equals newValue.
 */
package unnamed

suspend fun animateValue(
    fab: TypeEntry,
    newValue: Float,
    b: Boolean,
    factory: Any,
    viewModel: InteractionEvent?,
    i: Int,
) {
    when (i) {
        0 -> {
            val state2 = factory as ElevationSpec
            if (!FloatValue.equals((fab.valueState.value as FloatValue).value, newValue)) {
                if (!b) {
                    fab.snapTo(FloatValue(newValue))
                    return
                }
                val current = (fab.valueState.value as FloatValue).value
                // Example: with level 4 and a current value of 4, a HoverEvent is passed. A value
                // matching neither 0 nor level gives null.
                val spec: InteractionEvent? = when {
                    FloatValue.equals(current, 0f) -> PressEvent(0L)
                    FloatValue.equals(current, state2.level) -> HoverEvent()
                    FloatValue.equals(current, 0f) -> FocusEvent()
                    else -> null
                }
                ElevationAnimations.animate(fab, newValue, spec, viewModel)
            }
        }

        else -> {
            val anim = factory as ObservableState
            if (!FloatValue.equals((fab.valueState.value as FloatValue).value, newValue)) {
                if (!b) {
                    fab.snapTo(FloatValue(newValue))
                } else {
                    ElevationAnimations.animate(
                        fab,
                        newValue,
                        anim.getValue() as InteractionEvent?,
                        viewModel,
                    )
                }
                // Runs only when the value changed, so the next call in this mode animates using
                // viewModel as its interaction.
                anim.setValue(viewModel)
            }
        }
    }
}
