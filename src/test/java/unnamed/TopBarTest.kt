/*
 * Opens About from the dreams menu of a running MainActivity and checks that its first child is a
 * top bar showing the About title, whose back button leaves About and returns to the screen with
 * the dreams menu.
 */
package unnamed

import android.os.Looper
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

@RunWith(RobolectricTestRunner::class)
class TopBarTest {
    @Test
    fun aboutShowsItsTitleBarWhoseBackReturnsToTheDreams() {
        val onboarding = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent.onboardingManager()
        // Onboarding is marked complete first, so the activity opens on the shell where the dreams
        // menu exists.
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

        // The top bar is taken as the first child of about-screen, so the title and back lookups
        // stay inside it.
        val topBar = root.find("about-screen")!!.children[0]
        assertNotNull(topBar.find("About"))
        // Back must report the click handled and, after idling, remove the About screen.
        assertTrue(topBar.find("top-bar-back")!!.click())
        main.idle()
        assertNull(root.find("about-screen"))
        assertNotNull(root.find("dreams-menu"))
    }
}
