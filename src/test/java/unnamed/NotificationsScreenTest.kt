/*
 * Exercises the notifications screen, composed in a bare activity with a navigation stack of two
 * empty tabs that is provided under the local navigation key. Clicks, long presses and typing go
 * to nodes found by test tag, and the main looper is idled after each. The results are checked on
 * the alarm manager shadow and in the component's onboarding state and preferences.
 */
package unnamed

import android.app.AlarmManager
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import com.torsavio.dreamcatcher.ApplicationClass
import org.junit.Assert.assertEquals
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
class NotificationsScreenTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and navigation
     * stack.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val component = (app as ApplicationClass).appComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val navigation = NavigationStack(
        mapOf(NavigationTab.Dreams to ArrayList<Any>(), NavigationTab.Patterns to ArrayList<Any>()),
        MutableState(NavigationTab.Dreams),
    )
    private val root get() = ComposeHost.of(activity)!!.root
    /**
     * Null when no morning alarm is armed, and also when more than one is.
     */
    private val morningAlarm
        get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .singleOrNull { shadowOf(it.operation).requestCode == NotificationType.MORNING_NOTIFICATION.requestCode }

    /**
     * Fails the test unless click() reports that the tap was handled.
     */
    private fun tap(tag: String) {
        assertTrue(root.find(tag)!!.click())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show() = activity.setContent {
        startProviders(arrayOf(NavigationKeys.LOCAL_NAVIGATION.provides(NavigationHolder(navigation, null, null, null, null, null))))
        NotificationsScreen(0, this)
        endProviders()
    }

    @Test
    fun turningTheMorningReminderOffCancelsItsAlarmAndANewTimeArmsItAgain() {
        // The notification permission is granted first. rescheduleAll must then arm the morning
        // alarm before the screen is shown.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        rescheduleAll(app)
        assertNotNull(morningAlarm)
        show()

        // Tapping a reminder that is on turns it off. That cancels the alarm and clears the
        // enabled flag in the onboarding state.
        tap("reminder-morning")
        assertNull(morningAlarm)
        assertEquals(false, component.onboardingManager().flow.value.morningReminder.enabled)

        // Tapping the reminder while it is off opens the time picker instead of switching it on at
        // once. Confirming 7:15 stores 7 * 60 + 15 = 435 minutes and arms the alarm again.
        tap("reminder-morning")
        assertTrue(root.find("time-picker-time")!!.type("7:15"))
        tap("time-picker-confirm")
        assertNull(root.find("time-picker"))
        assertEquals(7 * 60 + 15, component.preferences().morningTime.minutes())
        assertNotNull(morningAlarm)
        // The row's second node holds its label, which shows the new state.
        assertEquals("Morning reminder (on)", root.find("reminder-morning")!!.all()[1].text())
    }

    @Test
    fun holdingAReminderThatIsOnOpensItsTimePickerWhichShowsTheTypedTime() {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        show()
        assertTrue(root.find("reminder-morning")!!.longClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(root.find("time-picker-time")!!.type("6:45"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("6:45", root.find("time-picker-time")!!.text())
        tap("time-picker-confirm")
        assertEquals(6 * 60 + 45, component.preferences().morningTime.minutes())
        assertEquals(true, component.onboardingManager().flow.value.morningReminder.enabled)
    }
}
