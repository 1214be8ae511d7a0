package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The session flag that SessionActions' reset turns off. */
class SessionFlag {
    /**
     * Starts true; StateFlow skips equal values, so resetting twice notifies once.
     */
    @JvmField
    val flag = MutableStateFlow(true)
}
