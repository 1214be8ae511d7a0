/*
 * Follows a reality-check alarm to its settings dialog: settings are stored before MainActivity
 * starts, the scheduled alarm is fired through Robolectric's AlarmManager shadow, and the posted
 * notification's content intent is delivered back to the activity. Typing a count and pressing
 * done must close the dialog, store the new settings and reschedule the alarm from the first check
 * of the sequence.
 */
package unnamed

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RealityChecksTest {
    @Test
    fun aTappedRealityCheckOpensItsDialogWhoseDoneStoresTheChecksTheAlarmsRead() {
        val app = RuntimeEnvironment.getApplication()
        val component = (app as ApplicationClass).appComponent
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        // The window opens within the hour, so its first check is the next whatever the time.
        val start = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24
        val end = (start + 12) % 24
        // Enabled with one check from start:00 to end:00, in the field order the final assertion
        // reads back.
        component.preferences().reminderSettings = RealityCheckSettings(true, 1, start, 0, end, 0)
        component.onboardingManager().refresh()
        val main = shadowOf(Looper.getMainLooper())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitJournalUpdate()
        main.idle()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Kept as a lambda so it is evaluated again after rescheduling; single fails unless
        // exactly one alarm carries the reality-check request code.
        val checkAlarm = { alarms.scheduledAlarms.single { shadowOf(it.operation).requestCode == NotificationType.DAILY_REALITY_CHECKS.requestCode } }
        alarms.fireAlarm(checkAlarm())
        main.idle()
        // The notification is looked up by the same request code as the alarm.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(NotificationType.DAILY_REALITY_CHECKS.requestCode)

        // Delivers the notification's saved intent to the running activity as a new intent, as a
        // tap on it would.
        controller.newIntent(shadowOf(posted.contentIntent).savedIntent)
        main.idle()
        val root = ComposeHost.of(controller.get())!!.root
        assertTrue(root.find("notifications-screen") != null && root.find("reality-checks-dialog") != null)
        // The count is typed into the field, and type must report it accepted.
        assertTrue(root.find("reality-checks-count")!!.type("4"))
        main.idle()
        assertTrue(root.find("reality-checks-done")!!.click())
        main.idle()

        assertNull(root.find("reality-checks-dialog"))
        val stored = component.preferences().reminderSettings
        assertEquals(listOf(true, 4, start, 0, end, 0), with(stored) { listOf(enabled, checkCount, startHour, startMinute, endHour, endMinute) })
        // The checks are armed again from the first of the four.
        assertEquals(1, shadowOf(checkAlarm().operation).savedIntent.getIntExtra("NotificationBroadcastReceiver.ARG_DAILY_CHECK_SEQUENCE", -1))
    }
}
