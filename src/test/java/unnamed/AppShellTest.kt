/*
 * Checks the shell's tab behaviour after onboarding. The Dreams tab starts selected, and tapping
 * Patterns selects it instead. Pressing back then returns to Dreams without finishing the
 * activity.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    @Test
    fun aFreshInstallOpensOnDreamsATappedTabIsSelectedAndBackReturnsToDreams() {
        val onboarding = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent.onboardingManager()
        // The onboarding flag is committed and refreshed before the activity is built, so the
        // shell appears instead of the onboarding.
        onboarding.provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        onboarding.refresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        val root = ComposeHost.of(activity)!!.root
        assertTrue(root.find("tab-dreams")!!.selected())

        assertTrue(root.find("tab-patterns")!!.click())
        main.idle()
        assertTrue(root.find("tab-patterns")!!.selected())
        assertFalse(root.find("tab-dreams")!!.selected())

        // Back from another tab must only switch tabs. isFinishing shows the activity was not
        // closed.
        activity.onBackPressed()
        main.idle()
        assertTrue(root.find("tab-dreams")!!.selected())
        assertFalse(activity.isFinishing)
    }
}
