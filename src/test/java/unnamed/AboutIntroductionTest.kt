/*
 * Opens the introduction again from the About screen after onboarding is done, and checks that
 * closing it returns to About. Onboarding is marked complete before the activity is built. The
 * test then walks the Dreams menu, About and the introduction row, taps continue three times to
 * reach the paywall, and closes it.
 */
package unnamed

import android.Manifest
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
class AboutIntroductionTest {
    @Test
    fun theIntroductionShowsTheOnboardingAgainAndClosesBackToAbout() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val onboarding = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent.onboardingManager()
        // The flag is written and the manager refreshed before the activity exists. Without this,
        // the activity would open on the onboarding that a fresh install shows.
        onboarding.provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        onboarding.refresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        val root = ComposeHost.of(activity)!!.root
        // The looper is idled after each click, so the next tag's screen is composed before the
        // next find.
        for (tag in listOf("dreams-menu", "menu-About", "about-introduction")) {
            root.find(tag)!!.click()
            main.idle()
        }
        assertNotNull(root.find("onboarding-page-0"))
        // Three continue taps pass pages 0 to 2 and end on the paywall, which is the onboarding's
        // last page.
        for (page in 0..2) {
            assertTrue(root.find("onboarding-continue")!!.click())
            main.idle()
        }
        assertTrue(root.find("paywall-close")!!.click())
        main.idle()
        // After the paywall closes, the first onboarding page must be gone and the About row must
        // be back.
        assertNull(root.find("onboarding-page-0"))
        assertNotNull(root.find("about-introduction"))
    }
}
