/*
 * Drives the paywall three ways under Robolectric: through a running MainActivity's Compose tree
 * by tag, through PaywallViewModel with a recording requester, and through BillingManager's
 * purchase callback. All tests use the application's appComponent, so preferences and billing
 * state written here are what the activity's screens read afterwards. Each UI step clicks a node
 * and then idles the main looper, so the click's effects are in the tree before the next lookup.
 * The third test leaves onboarding unfinished, so the activity starts on onboarding and reaches
 * the paywall from there.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.util.Base64
import androidx.activity.compose.ComposeHost
import androidx.lifecycle.SavedStateHandle
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import java.security.KeyPairGenerator
import java.security.Signature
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
class PaywallTest {
    /**
     * The application's component is the same one the activity under test uses, so changes made
     * through it reach the screens it shows.
     */
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
    private val main = shadowOf(Looper.getMainLooper())

    /** Idles the main looper until [tag] shows (the journal update runs on another thread first). */
    private fun await(root: () -> UiNode, tag: String): UiNode {
        // Up to 100 rounds of 50 ms looper time plus a 20 ms real sleep, about two seconds of wall
        // time, returning the first match; the real sleep lets work off the main thread progress,
        // which idling the looper alone does not wait for.
        repeat(100) { root().find(tag)?.let { return it }; main.idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        throw AssertionError("$tag did not show")
    }

    @Test
    fun aProReminderOpensTheOfferWhosePurchaseFailsWithoutPlayAndCloseGoesBack() {
        // Onboarding is marked complete and refreshed before the activity is built, so the
        // activity opens on the shell rather than on onboarding.
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        // A lambda, so each lookup reads the host's root anew rather than a value captured once.
        val root = { ComposeHost.of(activity)!!.root }
        // Waits for the tag, asserts the click was handled, then idles so the next lookup sees its
        // result.
        fun tap(tag: String) {
            assertTrue(await(root, tag).click())
            main.idle()
        }
        tap("dreams-menu")
        tap("menu-Notifications")
        tap("reminder-reality_checks")
        // The reminder opens the Pro offer in place of the notifications screen, with the yearly
        // plan chosen by default.
        assertNotNull(root().find("pro-header"))
        assertNull(root().find("notifications-screen"))
        assertTrue(root().find("paywall-plan-YEARLY")!!.selected())
        assertFalse(root().find("paywall-plan-MONTHLY")!!.selected())
        // The shield's privacy item closes its menu and opens the privacy policy.
        tap("paywall-shield")
        tap("paywall-shield-privacy")
        assertNull(root().find("paywall-shield-privacy"))
        // Robolectric records the started intent, whose data must equal the privacy policy URL
        // resource.
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(activity).nextStartedActivity.dataString)

        // With no Play billing reachable, continuing fails and the user stays non-Pro.
        tap("offer-continue")
        // The failure ends the busy state: the paywall can buy again.
        assertNotNull(root().find("paywall-purchase-failed"))
        assertNull(root().find("paywall-purchasing"))
        assertFalse(component.billingManager().state.value.isPro)

        // Closing removes the paywall and returns to the notifications screen it replaced.
        tap("paywall-close")
        assertNull(root().find("paywall"))
        assertNotNull(root().find("notifications-screen"))
    }

    @Test
    fun continueBuysTheChosenPlanWithTheTrialsOfferOnceAtATime() {
        val viewModel = PaywallViewModel(component, SavedStateHandle(), null, true)
        val bought = ArrayList<String>()
        // Purchases reach this requester, which records only the product id and offer tag of each
        // launch.
        val requester = object : InAppReviewRequester {
            // Any read of activity fails the test, so the purchase path must not touch it.
            override val activity: Activity get() = throw AssertionError()
            override val component = this@PaywallTest.component
            override fun launchPurchase(productId: String, params: SubscriptionPurchaseParams?) {
                bought += "$productId ${params?.offerTag}"
            }
        }
        val buy = DeferredActionRunner(viewModel, requester, 4)
        main.idle()
        // The first buy uses the default yearly plan and is recorded as sku_yearly_1 p1y.
        buy.invoke()
        main.idle()
        // Nothing more starts while that purchase runs; its cancellation ends it.
        buy.invoke()
        component.billingManager().reportError(BillingErrorType.PURCHASE_CANCELLED, null, null, null)
        // The monthly plan and the trial, turned on through onTrialChanged, change both product
        // and offer tag of the next buy.
        viewModel.persistPlan(PaywallPlan.MONTHLY)
        DispatchFunctionReference(1, viewModel, PaywallViewModel::class.java, "onTrialChanged", "onTrialChanged(Z)V", 0, 12).invoke(true)
        main.idle()
        buy.invoke()
        // Only two entries exist because the invoke made during the first purchase started
        // nothing.
        assertEquals(listOf("sku_yearly_1 p1y", "sku_monthly_1 p1m7d"), bought)
    }

    @Test
    fun aVerifiedPurchaseOnTheOnboardingsPaywallMakesTheUserProAndOpensTheShell() {
        // The permission is granted before the activity starts, so onboarding runs with
        // notifications already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        val root = ComposeHost.of(activity)!!.root
        main.idle()
        // Three continue taps walk through onboarding to its paywall.
        repeat(3) {
            assertTrue(await({ root }, "onboarding-continue").click())
            main.idle()
        }
        assertNotNull(root.find("paywall"))

        // Billing answers a purchase signed with the test's own key, which its manager is given.
        val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val billing = component.billingManager()
        // The private licenseKey is replaced with the Base64 of the generated public key, so the
        // manager checks signatures against this key pair.
        BillingManager::class.java.getDeclaredField("licenseKey").apply { isAccessible = true }
            .set(billing, Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP))
        // The signature below covers these exact bytes, so the string must not change after
        // signing.
        val json = """{"orderId":"GPA.1","packageName":"${activity.packageName}","productId":"sku_yearly_1","purchaseTime":1,"purchaseState":0,"purchaseToken":"token"}"""
        // SHA1withRSA over the JSON bytes, encoded as Base64 with no line breaks.
        val signature = Signature.getInstance("SHA1withRSA").run {
            initSign(keys.private)
            update(json.toByteArray())
            Base64.encodeToString(sign(), Base64.NO_WRAP)
        }
        // Calls the purchase listener directly with an OK result and the signed purchase, as
        // billing would after a buy.
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(Purchase(json, signature)))
        main.idle()

        // The verified purchase makes the user Pro, completes onboarding and lands on the dreams
        // tab.
        assertTrue(billing.state.value.isPro)
        assertTrue(await({ root }, "tab-dreams").selected())
        assertNull(root.find("paywall"))
        assertTrue(component.onboardingManager().provider.prefs.getBoolean("pref_on_boarding_completed", false))
    }
}
