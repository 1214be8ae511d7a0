/*
 * Calls UiHelpers.migratePreferences with different stored versions and checks each step on its
 * own: old "HH:mm" reminder strings become minutes, onboarding is marked complete, the sync cursor
 * is reset, and an install date is written. Each step runs only for versions below its own
 * threshold, and the tests bracket those thresholds with versions on either side. Calls in one
 * test share the same preferences, so a later call sees what earlier calls wrote and left behind.
 * A time that fails to parse is sent to the crash reporter without stopping the later steps.
 */
package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The update's preference migration, as ApplicationClass runs it with the stored version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceMigrationTest {
    /**
     * Each read builds a new AppStorage over the same application preferences.
     */
    private val storage get() = AppStorage(RuntimeEnvironment.getApplication())

    /**
     * Writes both reminder times in the old string format. The evening time is always 23:15, so
     * only the morning time varies between tests.
     */
    private fun oldTimes(morning: String) = storage.prefs.edit()
        .putString("pref_morning_notification_time", morning)
        .putString("pref_evening_notification_time", "23:15").apply()

    @Test
    fun anOldVersionGetsItsReminderTimesOnboardingAndAFullSync() {
        oldTimes("07:30")
        storage.saveStatus(SyncStatus2(userId = "u1", syncedUntil = 42L))
        // 300000 is old enough for the time, onboarding and sync steps, but not for the
        // install-date step.
        UiHelpers.migratePreferences(storage, 300000)
        assertEquals(7 * 60 + 30, storage.morningTime.minutes())
        assertEquals(23 * 60 + 15, storage.eveningTime.minutes())
        assertTrue(storage.prefs.getBoolean("pref_on_boarding_completed", false))
        // The reset zeroes syncedUntil but keeps userId, so the next sync is a full one for the
        // same user.
        assertEquals(0L, storage.currentStatus().syncedUntil)
        assertEquals("u1", storage.currentStatus().userId)
        assertFalse(storage.prefs.contains("pref_installed_at"))
    }

    @Test
    fun eachStepStopsAtItsVersion() {
        oldTimes("07:30")
        storage.saveStatus(SyncStatus2(syncedUntil = 42L))
        // At 409009 the strings are not converted, so the morning time reads its default 8:00 (480
        // minutes). Onboarding is not set, but the sync reset still runs.
        UiHelpers.migratePreferences(storage, 409009)
        assertEquals(8 * 60, storage.morningTime.minutes())
        assertFalse(storage.prefs.getBoolean("pref_on_boarding_completed", false))
        assertEquals(0L, storage.currentStatus().syncedUntil)
        // The strings are still stored, so 406008 now converts them: 7 * 60 + 30 = 450.
        UiHelpers.migratePreferences(storage, 406008)
        assertEquals(7 * 60 + 30, storage.morningTime.minutes())
        storage.saveStatus(SyncStatus2(syncedUntil = 42L))
        // 600009 is above the sync step's threshold, so a freshly saved 42 survives.
        UiHelpers.migratePreferences(storage, 600009)
        assertEquals(42L, storage.currentStatus().syncedUntil)
        // Of the versions tried, only 206038 is low enough for the install date to be written.
        UiHelpers.migratePreferences(storage, 206038)
        assertTrue(storage.prefs.contains("pref_installed_at"))
    }

    @Test
    fun aMalformedTimeIsReportedAndTheLaterStepsStillRun() {
        // Collection is switched on so the reported exception lands in core.recorded.
        val core = CrashReporter.getInstance().core
        core.isCrashlyticsCollectionEnabled = true
        // "7a:30" cannot be parsed as an integer hour.
        oldTimes("7a:30")
        UiHelpers.migratePreferences(storage, 400000)
        assertTrue(core.recorded.last() is NumberFormatException)
        // The failed conversion leaves the default 8:00, while onboarding below proves the later
        // steps still ran.
        assertEquals(8 * 60, storage.morningTime.minutes())
        assertTrue(storage.prefs.getBoolean("pref_on_boarding_completed", false))
        // The reporter is shared across tests, so collection is switched off and its records are
        // emptied.
        core.isCrashlyticsCollectionEnabled = false
        core.recorded.clear()
    }
}
