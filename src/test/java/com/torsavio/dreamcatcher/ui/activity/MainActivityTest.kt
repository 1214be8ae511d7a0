/*
 * Launches MainActivity under Robolectric, with the app's packages and the unnamed package
 * instrumented. The first test marks onboarding complete, opens the activity with the
 * morning-reminder extra, and polls the main looper until the Compose tree shows the dream title
 * field. The second stores a passcode, pauses the activity, advances the looper clock past a
 * minute and resumes, then checks that the cover is locked.
 */
package com.torsavio.dreamcatcher.ui.activity

import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.WindowManager
import androidx.activity.compose.ComposeHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.torsavio.dreamcatcher.ApplicationClass
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["unnamed", "com.torsavio.dreamcatcher"])
class MainActivityTest {
    /**
     * setup() takes the activity through create, start and resume.
     */
    private fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    @Test
    fun aTappedMorningReminderOpensANewDreamAndTheRemindersAreArmed() {
        val onboarding = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent.onboardingManager()
        // Onboarding is marked complete and refreshed before the launch, so the activity starts in
        // that state.
        onboarding.provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        onboarding.refresh()
        val activity = launch(Intent().putExtra("MorningNotificationController.ARG_EXTRA_ADD_DREAM", true)).get()
        // Polls for up to 10 s, idling the main looper each round, because the field may appear
        // only after several passes.
        val end = System.currentTimeMillis() + 10_000
        while (ComposeHost.of(activity)!!.root.find("dream-title-field") == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull(ComposeHost.of(activity)!!.root.find("dream-title-field"))
        // Opening from the reminder leaves no reminder showing on the cover.
        assertNull(activity.viewModel.coverState.reminder)
        assertTrue(shadowOf(activity.getSystemService(AlarmManager::class.java)).scheduledAlarms.isNotEmpty())
    }

    @Test
    fun withAPasscodeAMinuteAwayLocksTheCoverAndKeepsTheWindowSecure() {
        val controller = launch()
        val activity = controller.get()
        // The passcode is stored after launch and read at pause and resume.
        activity.container.preferences().prefs.edit().putString("pref_passcode", "1234").commit()
        controller.pause()
        // With a passcode set, the paused window keeps FLAG_SECURE so its content stays hidden.
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        // 61 s on the looper clock, just past one minute away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        controller.resume()
        assertTrue(activity.viewModel.coverState.locked)
    }
}
