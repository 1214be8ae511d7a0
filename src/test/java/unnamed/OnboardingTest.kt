package unnamed

import android.Manifest
import android.os.Looper
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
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
class OnboardingTest {
    @Test
    fun aFreshInstallShowsTheOnboardingAndFinishingItStoresItAndOpensTheShell() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = shadowOf(Looper.getMainLooper())
        main.idle()
        val root = ComposeHost.of(activity)!!.root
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
        assertTrue(prefs.getBoolean("pref_on_boarding_completed", false))
        assertNull(root.find("onboarding-page-2"))
        assertTrue(root.find("tab-dreams")!!.selected())
        assertFalse(activity.isFinishing)
    }
}
