/*
 * Drives NotificationsScreen composed in a plain activity with a navigation holder provided.
 * Scheduled alarms are read from Robolectric's AlarmManager shadow, matched by each
 * NotificationType's request code. One test pauses the morning reminder until a chosen day and
 * checks the alarm lands on that day's morning time, and that switching the pause off re-arms the
 * alarm within a day. Another denies the notification permission and follows the dialog's button
 * to the app's notification settings. The last lets a Pro purchase lapse and waits for reality
 * checks and random dream to be switched off and their alarm cancelled.
 */
package unnamed

import android.app.AlarmManager
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import java.time.LocalDate
import java.time.ZoneId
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

@RunWith(RobolectricTestRunner::class)
class ReminderSettingsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as ApplicationClass).appComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Two tabs, each with an empty back stack, with Dreams as the current tab.
     */
    private val navigation = NavigationStack(
        mapOf(NavigationTab.Dreams to ArrayList<Any>(), NavigationTab.Patterns to ArrayList<Any>()),
        MutableState(NavigationTab.Dreams),
    )
    /**
     * Read on each use, because the content is set only after construction.
     */
    private val root get() = ComposeHost.of(activity)!!.root
    /**
     * Returns the trigger time of the one alarm with the type's request code. singleOrNull gives
     * null when no alarm or more than one alarm matches.
     */
    private fun alarmAt(type: NotificationType) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .singleOrNull { shadowOf(it.operation).requestCode == type.requestCode }?.triggerAtTime

    /**
     * Fails at once if the click was not handled, then idles so the result is drawn.
     */
    private fun tap(tag: String) {
        assertTrue(root.find(tag)!!.click())
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The screen is wrapped between startProviders and endProviders so LOCAL_NAVIGATION supplies
     * the holder.
     */
    private fun show() = activity.setContent {
        startProviders(arrayOf(NavigationKeys.LOCAL_NAVIGATION.provides(NavigationHolder(navigation, null, null, null, null, null))))
        NotificationsScreen(0, this)
        endProviders()
    }

    @Test
    fun aPausedMorningReminderIsArmedForThePausesDayAndSwitchingThePauseOffResumesIt() {
        makePro(component)
        show()
        val day = LocalDate.now().plusDays(5)
        // Local midnight of the pause day, in epoch milliseconds.
        val dayStart = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        tap("reminder-pause")
        // A date 31 days out is typed first, and confirm must refuse it by returning false.
        assertTrue(root.find("date-picker-field")!!.type(LocalDate.now().plusDays(31).toString()))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(root.find("date-picker-confirm")!!.click())
        assertTrue(root.find("date-picker-field")!!.type(day.toString()))
        shadowOf(Looper.getMainLooper()).idle()
        tap("date-picker-confirm")

        // The expected trigger is the pause day's midnight plus the morning time: for 8:00, 480 *
        // 60,000 = 28,800,000 ms after midnight.
        val morning = component.preferences().morningTime.minutes() * 60_000L
        assertEquals(dayStart + morning, alarmAt(NotificationType.MORNING_NOTIFICATION))
        tap("reminder-pause")
        // A second tap switches the pause off, and the alarm returns to a time within the next 24
        // hours.
        assertTrue(alarmAt(NotificationType.MORNING_NOTIFICATION)!! < System.currentTimeMillis() + 86_400_000L)
    }

    @Test
    fun aReminderSwitchedOnWithoutThePermissionShowsTheMissingAccessDialogWhoseButtonOpensTheSettings() {
        show()
        tap("reminder-evening")
        // Switching the reminder on requests the permission, and the test answers it as denied.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(root.find("missing-access-dialog"))
        tap("missing-access-open")
        val started = shadowOf(app).nextStartedActivity
        // The button must open the app notification settings screen for this package.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started.action)
        assertEquals(app.packageName, started.getStringExtra("android.provider.extra.APP_PACKAGE"))
    }

    @Test
    fun aLapsedProTurnsTheRealityChecksAndRandomDreamOff() {
        // Onboarding is marked complete before MainActivity is built.
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        makePro(component)
        // About 200 ms of sleeps and looper idles give the purchase time to reach the app's state.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        component.preferences().reminderSettings = RealityCheckSettings(true, 2, 9, 0, 21, 0)
        component.preferences().scheduleSettings = RandomDreamSettings(true, 9, 0, 21, 0)
        // With both settings enabled, rescheduling arms the reality-check alarm.
        rescheduleAll(app)
        assertNotNull(alarmAt(NotificationType.DAILY_REALITY_CHECKS))
        // Pro lapses: the free state, as the billing manager reads it again.
        component.preferences().prefs.edit().putBoolean("pref_debug_is_free", true).commit()
        component.billingManager().state.invalidate()
        // Polls up to 50 rounds. Once the setting is off, each remaining round returns at once
        // without sleeping.
        repeat(50) { if (!component.preferences().reminderSettings.enabled) return@repeat; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(component.preferences().reminderSettings.enabled || component.preferences().scheduleSettings.enabled)
        // Turning the feature off also cancels its alarm.
        assertNull(alarmAt(NotificationType.DAILY_REALITY_CHECKS))
    }
}
