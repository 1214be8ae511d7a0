package unnamed

/**
 * What the patterns screen's range picker acts on: the settings it stores the range in,
 * [onDaysChanged] told of a new period, and [maxDate] (now), past which no date can be picked.
 */
class StatsStateHolder(
    val state: SettingsLoader,
    val onDaysChanged: (Long) -> Unit,
    val maxDate: () -> Long,
)
