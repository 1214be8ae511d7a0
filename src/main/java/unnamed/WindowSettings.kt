package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Window state the activity follows: while the cover is locked, the app is kept out of the recents' screenshots. */
class WindowSettings {
    val forceVisibleState = MutableStateFlow(false)

    /**
     * This property is a view over the flow: a set emits to collectors of forceVisibleState.
     * Setting the value it already holds emits nothing.
     */
    var forceVisible: Boolean
        get() = forceVisibleState.value
        set(value) {
            forceVisibleState.value = value
        }
}
