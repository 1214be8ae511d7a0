/*
 * SettingsLoader reads the patterns settings from storage into its flow, and RangeHolder turns
 * them into a StatsRange. The defaults are a 7-day period with interpretation enabled. After
 * refresh, a stored CUSTOM period carries its stored start and end. Changes reach the flow only
 * through refresh, so each preference write is followed by one.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsLoaderTest {
    private val storage = AppStorage(RuntimeEnvironment.getApplication())

    @Test fun storedPatternsRangeReachesTheStatsAfterRefresh() = runBlocking {
        val loader = SettingsLoader(storage)
        val range = RangeHolder(loader)
        assertEquals(PatternsPeriod.DAYS_7, loader.flow.value.patternsPeriod)
        assertTrue(loader.flow.value.interpretationEnabled)

        // CUSTOM is stored by its day count, with a start of 1,000 ms and an end of 9,000 ms.
        // commit writes synchronously, so the refresh below sees the new values.
        storage.prefs.edit().putInt("pref_patterns_data_num_days_back", PatternsPeriod.CUSTOM.days)
            .putLong("pref_patterns_custom_date_start", 1_000L).putLong("pref_patterns_custom_date_end", 9_000L).commit()
        loader.refresh()
        // first() takes the range derived from the refreshed settings.
        assertEquals(StatsRange(PatternsPeriod.CUSTOM, 1_000L, 9_000L), range.range.first())

        // A stored period that no preset has falls back to 30 days.
        storage.prefs.edit().putInt("pref_patterns_data_num_days_back", 45).commit()
        loader.refresh()
        assertEquals(PatternsPeriod.DAYS_30, range.range.first().period)
    }
}
