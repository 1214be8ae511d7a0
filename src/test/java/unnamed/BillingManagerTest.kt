/*
 * Builds BillingManager as the container does and runs it under Robolectric, where its billing
 * connection fails as soon as it is built. Events from its flow are collected into events, and
 * each purchase outcome passed to the callback is added to results. The first test shows that a
 * purchase which cannot be verified leaves the user unpaid, with two PURCHASE_FAILED events. The
 * second shows that the debug preferences do not grant Pro.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.torsavio.dreamcatcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = AppStorage(app).prefs
    private val events = ArrayList<BillingErrorType>()
    private val results = ArrayList<Pair<Boolean, String?>>()
    /**
     * Unconfined starts collecting inside launch at once, so events are recorded as they are
     * emitted.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())

    @After fun tearDown() = scope.cancel()

    /** A manager as the container builds it, its events collected; its connection failed when it was built. */
    private fun manager(licenseKey: String): BillingManager {
        // Tiers come from ProductTier.entries, and flags are read from the app's preferences,
        // defaulting to false.
        val manager = BillingManager(app, licenseKey, { ProductTier.entries }, { prefs.getBoolean(it, false) }) { ok, message ->
            results += ok to message
        }
        scope.launch { manager.events.toList(events) }
        // Idling lets the failed connection's work finish before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
        return manager
    }

    /** What Play would hand back for a bought yearly plan; no key signs it. */
    private fun purchase(): Purchase {
        val json = """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"${ProductTier.SKU_YEARLY_1.productId}",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"token","acknowledged":false}"""
        // The empty signature means the purchase cannot pass a check against the license key.
        return Purchase(json, "")
    }

    private fun ok() = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

    @Test fun aNewInstallIsUnpaidAndAPurchaseFailsWithoutPlay() {
        val manager = manager(app.getString(R.string.public_license_key))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The launch fails without a connection, giving the first PURCHASE_FAILED.
        manager.launchPurchase(activity, ProductTier.SKU_YEARLY_1.productId, SubscriptionPurchaseParams("p1y7d"))
        // Without the app's key no purchase verifies.
        manager.onPurchasesUpdated(ok(), listOf(purchase()))

        assertFalse(manager.state.value.isPro)
        assertEquals(listOf(BillingErrorType.PURCHASE_FAILED, BillingErrorType.PURCHASE_FAILED), events)
        assertEquals(listOf(false, false), results.map { it.first })
    }

    @Test fun noDebugSettingMakesTheUserProWithoutAPurchase() {
        val manager = manager(app.getString(R.string.public_license_key))
        fun set(pro: Boolean, free: Boolean): Boolean {
            prefs.edit().putBoolean("pref_debug_is_pro", pro).putBoolean("pref_debug_is_free", free).commit()
            // invalidate makes the state be computed again from the changed preferences.
            manager.state.invalidate()
            return manager.state.value.isPro
        }
        assertFalse(set(pro = true, free = false))
        // Neither combination of the two debug flags turns isPro on.
        assertFalse(set(pro = true, free = true))
    }
}
