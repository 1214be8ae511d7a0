package unnamed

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
class PaywallTest {
    @Test
    fun aProReminderOpensTheOfferWhosePurchaseFailsWithoutPlayAndCloseGoesBack() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = { ComposeHost.of(activity)!!.root }
        fun tap(tag: String) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(root().find(tag)!!.click())
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap("dreams-menu")
        tap("menu-Notifications")
        tap("reminder-reality_checks")
        assertNotNull(root().find("pro-header"))
        assertNull(root().find("notifications-screen"))

        tap("offer-continue")
        assertNotNull(root().find("paywall-purchase-failed"))
        assertFalse(component.billingManager().state.value.isPro)

        tap("paywall-close")
        assertNull(root().find("paywall"))
        assertNotNull(root().find("notifications-screen"))
    }
}
