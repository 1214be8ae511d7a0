package unnamed

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * ReminderCoverViewModel (still out of the build) records the pause time and locks the cover when
 * the clock's reading is valid and more than a minute old; these tests apply that rule.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PauseClockTest {
    /**
     * A new AppStorage on each read; it reads the same shared preferences, so earlier writes are
     * seen.
     */
    private val storage get() = AppStorage(RuntimeEnvironment.getApplication())
    private val pausedAt = 86_400_000L

    private fun locksAfter(away: Long): Boolean {
        PauseClock(storage).record(pausedAt)
        val reading = PauseClock(storage).now()
        // Locks only when the reading is strictly more than a minute older than now. With away
        // 60_001 the bound is pausedAt + 1, so pausedAt passes; with 60_000 it equals pausedAt and
        // fails.
        return reading.isValid() && reading.time < pausedAt + away - 60_000L
    }

    @Test
    fun aMinuteAwayLocksOnlyWithAPasscodeAndARecordedPause() {
        storage.prefs.edit().putString("pref_passcode", "1234").apply()
        // No pause recorded yet, so the reading is invalid even with a passcode.
        assertFalse(PauseClock(storage).now().isValid())
        assertTrue(locksAfter(60_001L))
        assertFalse(locksAfter(60_000L))
        storage.prefs.edit().remove("pref_passcode").apply()
        // Without a passcode the reading is never valid, however long the pause.
        assertFalse(locksAfter(3_600_000L))
    }
}
