/*
 * Checks the review prompt shown over the shell and its two buttons. The shared setup completes
 * onboarding, forces the billing state to Pro through reflection, and sets install date, start
 * count and clock before the activity starts, so it opens with the prompt. One test taps rate and
 * expects the prompt gone and Google sign-in shown; the other taps later and expects only the
 * prompt gone.
 */
package unnamed

import android.os.Looper
import android.os.SystemClock
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReviewPromptTest {
    private val main = shadowOf(Looper.getMainLooper())

    /** A Pro user's third start, eight days after the install, shows the prompt over the shell. */
    private fun prompted(): UiNode {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val storage = component.preferences()
        storage.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        // The test's own call makes the user Pro (no Play here to buy it from).
        @Suppress("UNCHECKED_CAST")
        val billing = BillingState::class.java.getDeclaredField("flow").apply { isAccessible = true }
            .get(component.billingManager().state) as kotlinx.coroutines.flow.MutableStateFlow<SessionOptions>
        billing.value = SessionOptions(true)
        // Install at 86,400,000 ms and the clock at 777,600,000 ms put the start eight days after
        // install.
        storage.setAppInstallDate(TimeUnit.DAYS.toMillis(1))
        storage.setAppStartCount(3)
        SystemClock.setCurrentTimeMillis(TimeUnit.DAYS.toMillis(9))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        main.idle()
        val root = ComposeHost.of(activity)!!.root
        assertNotNull(root.find("tab-dreams"))
        assertNotNull(root.find("review-prompt"))
        return root
    }

    @Test
    fun rateWithSyncOffDismissesThePromptAndOpensTheAccountScreen() {
        val root = prompted()
        assertTrue(root.find("review-rate")!!.click())
        main.idle()
        assertNull(root.find("review-prompt"))
        // With sync off, rate leads to the account screen, found by its Google sign-in node.
        assertNotNull(root.find("sign-in-google"))
    }

    @Test
    fun laterDismissesThePrompt() {
        val root = prompted()
        assertTrue(root.find("review-later")!!.click())
        main.idle()
        assertNull(root.find("review-prompt"))
        // The shell stays in place after the prompt closes.
        assertNotNull(root.find("tab-dreams"))
    }
}
