/*
 * Drives NotificationScheduler against Robolectric's alarm and notification shadows. Each test
 * writes settings through AppStorage, schedules one or more reminder types, looks up the alarm
 * whose pending intent carries the type's request code, and fires it. Firing first moves the clock
 * to the alarm's trigger time, so any work that reads the current time sees the moment the alarm
 * was set for. Times come from at(), counted in days and hours after the 1970 start of
 * Robolectric's clock, and every test starts at midnight of day one.
 */
package unnamed

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import java.util.Calendar

/** The app's classes are instrumented so that their clock is Robolectric's, which starts in 1970. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["unnamed"])
class NotificationSchedulerTest {
    /**
     * Each property is a getter, so every use builds a new AppStorage or shadow over the current
     * application.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val storage get() = AppStorage(app)
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * clear() zeroes the seconds and milliseconds, so results compare exactly. Day 1 is 2 January
     * 1970 in the default time zone, so at(1, 8, 0) is 08:00 on that day.
     */
    private fun at(day: Int, hour: Int, minute: Int): Long =
        Calendar.getInstance().apply { clear(); set(1970, Calendar.JANUARY, 1 + day, hour, minute) }.timeInMillis

    /**
     * singleOrNull gives null both when no alarm of the type is armed and when two are, so the !!
     * checks fail on a duplicate as well as on a missing alarm.
     */
    private fun alarmOf(type: NotificationType): ScheduledAlarm? =
        alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).requestCode == type.requestCode }

    /**
     * Returns -1 when the intent carries no sequence extra.
     */
    private fun ScheduledAlarm.sequence() =
        shadowOf(operation).savedIntent.getIntExtra("NotificationBroadcastReceiver.ARG_DAILY_CHECK_SEQUENCE", -1)

    /**
     * The clock is set before the alarm fires, so the next trigger is reckoned from the alarm's
     * own moment. Idling the looper lets the work the broadcast posted finish before the checks.
     */
    private fun fire(alarm: ScheduledAlarm) {
        SystemClock.setCurrentTimeMillis(alarm.triggerAtTime)
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun posted(type: NotificationType): Notification? = notifications.getNotification(type.requestCode)

    @Before
    fun startOfDayOne() {
        // Midnight comes before every reminder time used here, so each first alarm is expected on
        // day one.
        SystemClock.setCurrentTimeMillis(at(1, 0, 0))
    }

    @Test
    fun eachReminderIsArmedAtItsTimeAndPostsWhenItGoesOff() {
        // The evening reminder is switched on through its raw preference key. The others are
        // switched on through their settings objects.
        storage.prefs.edit().putBoolean("pref_evening_notifications_status", true).apply()
        storage.reminderSettings = RealityCheckSettings(true, 1, 9, 0, 21, 0)
        storage.scheduleSettings = RandomDreamSettings(true, 12, 0, 13, 0)
        // The morning and evening reminders get no times here, yet the checks below expect 08:00
        // and 22:00.
        NotificationScheduler(app, NotificationType.MORNING_NOTIFICATION, 2).schedule()
        NotificationScheduler(app, NotificationType.EVENING_NOTIFICATION, 1).schedule()
        NotificationScheduler(app, NotificationType.DAILY_REALITY_CHECKS, 0).schedule()
        NotificationScheduler(app, NotificationType.RANDOM_DREAM_NOTIFICATION, 3).schedule()

        assertEquals(at(1, 8, 0), alarmOf(NotificationType.MORNING_NOTIFICATION)!!.triggerAtTime)
        assertEquals(at(1, 22, 0), alarmOf(NotificationType.EVENING_NOTIFICATION)!!.triggerAtTime)
        // With one check in the 09:00 to 21:00 window, the single alarm is expected at the
        // window's start.
        assertEquals(at(1, 9, 0), alarmOf(NotificationType.DAILY_REALITY_CHECKS)!!.triggerAtTime)
        // The random reminder may fall anywhere in its window, so only the range is checked.
        // Because until excludes its end, 13:00 itself would fail.
        assertTrue(alarmOf(NotificationType.RANDOM_DREAM_NOTIFICATION)!!.triggerAtTime in at(1, 12, 0) until at(1, 13, 0))

        // The extra key that each type's content intent must carry, and no other. Null means the
        // evening notification opens MainActivity with no extras.
        val extras = mapOf(
            NotificationType.MORNING_NOTIFICATION to "MorningNotificationController.ARG_EXTRA_ADD_DREAM",
            NotificationType.DAILY_REALITY_CHECKS to "DailyRealityChecksController.ARG_EXTRA_REALITY_CHECK",
            NotificationType.RANDOM_DREAM_NOTIFICATION to "RandomDreamNotificationController.ARG_EXTRA_DAILY_REMINDER",
            NotificationType.EVENING_NOTIFICATION to null,
        )
        // Firing the types one by one works because alarmOf tells them apart by request code.
        for ((type, extra) in extras) {
            fire(alarmOf(type)!!)
            val open = shadowOf(posted(type)!!.contentIntent).savedIntent
            assertEquals("com.torsavio.dreamcatcher.ui.activity.MainActivity", open.component!!.className)
            // An intent without extras gives null here, and orEmpty turns it into the empty set
            // that the evening case expects.
            assertEquals(extra?.let { setOf(it) } ?: emptySet<String>(), open.extras?.keySet().orEmpty())
            // The next one is armed for the next day.
            assertTrue(alarmOf(type)!!.triggerAtTime > at(2, 0, 0))
        }
    }

    @Test
    fun bootRearmsTheRemindersThatAreOn() {
        // No settings are written in this test. The single armed alarm therefore shows that after
        // boot only the morning reminder counts as on, at 08:00.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(at(1, 8, 0), alarmOf(NotificationType.MORNING_NOTIFICATION)!!.triggerAtTime)
        assertEquals(1, alarms.scheduledAlarms.size)
    }

    @Test
    fun realityChecksFollowTheirSequenceAndShowWhenItReachesTheCount() {
        // Three checks between 09:00 and 12:00 are expected hourly at 9, 10 and 11, with sequences
        // 1, 2 and 3.
        storage.reminderSettings = RealityCheckSettings(true, 3, 9, 0, 12, 0)
        NotificationScheduler(app, NotificationType.DAILY_REALITY_CHECKS).schedule()

        for ((sequence, hour) in listOf(1 to 9, 2 to 10, 3 to 11)) {
            val alarm = alarmOf(NotificationType.DAILY_REALITY_CHECKS)!!
            assertEquals(at(1, hour, 0), alarm.triggerAtTime)
            assertEquals(sequence, alarm.sequence())
            // A check whose sequence is below the count posts nothing.
            assertNull(posted(NotificationType.DAILY_REALITY_CHECKS))
            fire(alarm)
        }
        assertTrue(posted(NotificationType.DAILY_REALITY_CHECKS) != null)
        // After the third check posts, the next alarm restarts at the window's start on day two.
        assertEquals(at(2, 9, 0), alarmOf(NotificationType.DAILY_REALITY_CHECKS)!!.triggerAtTime)
    }

    @Test
    fun aRealityCheckWindowOverMidnightHoldsOneCheckPerTenMinutes() {
        // The window runs from 23:50 to 00:10 and so crosses midnight. Five checks are asked for,
        // but the test expects only 23:50 and 00:00, ten minutes apart, with the notification
        // posted after the second.
        storage.reminderSettings = RealityCheckSettings(true, 5, 23, 50, 0, 10)
        NotificationScheduler(app, NotificationType.DAILY_REALITY_CHECKS).schedule()

        val first = alarmOf(NotificationType.DAILY_REALITY_CHECKS)!!
        assertEquals(at(1, 23, 50) to 1, first.triggerAtTime to first.sequence())
        fire(first)
        val second = alarmOf(NotificationType.DAILY_REALITY_CHECKS)!!
        assertEquals(at(2, 0, 0) to 2, second.triggerAtTime to second.sequence())
        fire(second)
        assertTrue(posted(NotificationType.DAILY_REALITY_CHECKS) != null)
    }

    @Test
    fun aPauseMovesTheRemindersPastItsEnd() {
        // The pause lasts until 12:00 on day 3. That day's 08:00 falls inside it, so the first
        // allowed morning alarm is 08:00 on day 4.
        storage.prefs.edit().putBoolean("pref_pause_notifications_status", true)
            .putLong("pref_pause_notifications_until", at(3, 12, 0)).apply()
        NotificationScheduler(app, NotificationType.MORNING_NOTIFICATION).schedule()

        assertEquals(at(4, 8, 0), alarmOf(NotificationType.MORNING_NOTIFICATION)!!.triggerAtTime)
    }

    @Test
    fun switchingAReminderOffCancelsItsAlarm() {
        storage.scheduleSettings = RandomDreamSettings(true, 8, 0, 22, 0)
        NotificationScheduler(app, NotificationType.RANDOM_DREAM_NOTIFICATION).schedule()
        // The reminder is switched off and update() is called. The ensureScheduled call that
        // follows must not bring the alarm back.
        storage.scheduleSettings = RandomDreamSettings(false, 8, 0, 22, 0)
        NotificationScheduler(app, NotificationType.RANDOM_DREAM_NOTIFICATION, 3).update()
        NotificationScheduler(app, NotificationType.RANDOM_DREAM_NOTIFICATION).ensureScheduled()

        assertNull(alarmOf(NotificationType.RANDOM_DREAM_NOTIFICATION))
    }

    @Test
    fun ensureScheduledKeepsAnArmedAlarm() {
        storage.scheduleSettings = RandomDreamSettings(true, 8, 0, 22, 0)
        NotificationScheduler(app, NotificationType.RANDOM_DREAM_NOTIFICATION).schedule()
        val armed = alarmOf(NotificationType.RANDOM_DREAM_NOTIFICATION)!!.triggerAtTime
        // Repeated ensureScheduled calls must keep the alarm that schedule() armed. The unchanged
        // trigger time within the 08:00 to 22:00 window shows that it was not replaced.
        repeat(5) { NotificationScheduler(app, NotificationType.RANDOM_DREAM_NOTIFICATION).ensureScheduled() }

        assertEquals(armed, alarmOf(NotificationType.RANDOM_DREAM_NOTIFICATION)!!.triggerAtTime)
    }
}
