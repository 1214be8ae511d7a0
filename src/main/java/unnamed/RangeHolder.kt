package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The patterns' range as the settings keep it (pref_patterns_data_num_days_back and the custom dates). */
class RangeHolder(settings: SettingsLoader) {
    /**
     * Settings updates that leave the range equal are dropped, so collectors see only real range
     * changes.
     */
    val range: Flow<StatsRange> = settings.flow
        .map { StatsRange(it.patternsPeriod, it.patternsCustomStart, it.patternsCustomEnd) }
        .distinctUntilChanged()
}
