package unnamed

import android.util.Base64
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import java.security.KeyPairGenerator
import java.security.Signature

/**
 * The test's own call that makes the user Pro: the container's billing manager is given a licence
 * key of a pair the test makes, and a yearly plan's purchase signed with that pair is delivered.
 */
fun makePro(component: AppComponent) {
    // The licence key of a fresh pair is set on the manager through its private licenseKey field.
    val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.genKeyPair()
    val manager = component.billingManager()
    BillingManager::class.java.getDeclaredField("licenseKey").apply { isAccessible = true }
        .set(manager, Base64.encodeToString(keys.public.encoded, Base64.NO_WRAP))
    val json = """{"orderId":"GPA.1","productId":"${ProductTier.SKU_YEARLY_1.productId}","purchaseTime":1,"purchaseState":0,"purchaseToken":"t"}"""
    val signature = Signature.getInstance("SHA1withRSA").run { initSign(keys.private); update(json.toByteArray()); sign() }
    manager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(),
        listOf(Purchase(json, Base64.encodeToString(signature, Base64.NO_WRAP))))
    // Throws IllegalStateException if verification did not make the user Pro, so callers fail at
    // setup and not in a later assertion.
    check(manager.state.value.isPro)
}
