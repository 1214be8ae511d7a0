/*
 * Walks the onboarding of a fresh install. The first test taps continue through every page.
 * Closing the final paywall must store the completed flag and open the shell on the Dreams tab.
 * The second test stops on the morning time page and picks 6:30 in the time picker. It then checks
 * the alarm manager for exactly one morning alarm at that time, and the log for exactly one
 * onboarding start event.
 */
package unnamed

import android.Manifest
import android.app.AlarmManager
import android.os.Looper
import java.util.Calendar
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun aFreshInstallShowsTheOnboardingAndFinishingItStoresItAndOpensTheShell() {
        // Notification permission is granted before the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        val root = ComposeHost.of(activity)!!.root
        // With no flag stored, the first onboarding page is shown and the tab bar is not.
        assertNotNull(root.find("onboarding-page-0"))
        assertNull(root.find("tab-dreams"))

        for (page in 0..2) {
            assertTrue(root.find("onboarding-continue")!!.click())
            main.idle()
        }
        // The last page is the paywall; closing it finishes the onboarding.
        assertNotNull(root.find("pro-header"))
        assertTrue(root.find("paywall-close")!!.click())
        main.idle()
        val prefs = (activity.application as ApplicationClass).appComponent.onboardingManager().provider.prefs
        // Closing the paywall must write the completed flag to the onboarding preferences.
        assertTrue(prefs.getBoolean("pref_on_boarding_completed", false))
        assertNull(root.find("onboarding-page-2"))
        assertTrue(root.find("tab-dreams")!!.selected())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theMorningTimePickedAs630ArmsTheMorningReminderThenAndTheStartIsLoggedOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        val root = ComposeHost.of(activity)!!.root
        // Two continue taps reach the page that holds the morning time row.
        for (page in 0..1) {
            assertTrue(root.find("onboarding-continue")!!.click())
            main.idle()
        }
        assertTrue(root.find("onboarding-morning-time")!!.click())
        main.idle()
        // type must report that the text 6:30 was taken by the picker's time field.
        assertTrue(root.find("time-picker-time")!!.type("6:30"))
        main.idle()
        assertTrue(root.find("time-picker-confirm")!!.click())
        main.idle()

        assertNull(root.find("time-picker"))
        val app = RuntimeEnvironment.getApplication()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .single { shadowOf(it.operation).requestCode == NotificationType.MORNING_NOTIFICATION.requestCode }
        // The trigger time is read in the default time zone, where it must fall at hour 6 and
        // minute 30.
        val armed = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(listOf(6, 30), listOf(armed.get(Calendar.HOUR_OF_DAY), armed.get(Calendar.MINUTE)))
        // Counts log lines for the tag that begin with the start event. One line means the start
        // was logged once across setup and all the page changes.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.startsWith("event onboarding_started") })
    }
}
