/*
 * Opens About from the Dreams menu and checks two things. First, that About lists its five rows
 * and shows the version text. Second, that tapping the privacy policy row starts a view intent for
 * the URL in the app's string resource. Onboarding is marked complete first, so the activity opens
 * on the shell.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    @Test
    fun theMenusAboutShowsItsRowsAndALinkStartsItsIntent() {
        val onboarding = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent.onboardingManager()
        // The flag is committed and then refresh is called before the activity is built. A run
        // that skips this opens on the onboarding instead of the Dreams tab.
        onboarding.provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        onboarding.refresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        val root = ComposeHost.of(activity)!!.root
        root.find("dreams-menu")!!.click()
        main.idle()
        root.find("menu-About")!!.click()
        main.idle()

        for (row in listOf("about-introduction", "about-privacy-policy", "about-export", "about-contact", "about-other-apps")) {
            // The row's tag is the assertion message, so a failure names the missing row. The
            // search is limited to nodes under about-list.
            assertNotNull(row, root.find("about-list")!!.find(row))
        }
        assertEquals("Version 8.0.0", root.find("about-version")!!.text())

        root.find("about-privacy-policy")!!.click()
        // The shadow records intents that this activity starts. The intent is read right after the
        // click, with no idle in between.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(activity.getString(R.string.privacy_policy_url), started.dataString)
    }
}
