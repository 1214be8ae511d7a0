package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** ReminderCoverViewModel.dreamCount's value; it starts as StatsUi(15, false, false, false). No file reads its fields. */
data class StatsUi(val count: Int, val first: Boolean, val second: Boolean, val third: Boolean)

object DreamStats {
    /**
     * Starts at a count of 15 with all three flags off, until something writes a new value.
     */
    val counts = MutableStateFlow(StatsUi(15, false, false, false))
}
