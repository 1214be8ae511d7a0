package unnamed

import android.app.Activity
import android.app.Application
import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.UnfetchedProduct
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The Play Billing wrapper: connects the real BillingClient, loads the products' details, launches
 * purchases, publishes whether the user owns Pro ([state]) and emits what happens to purchases
 * ([events]).
 *
 * A purchase counts only when its signature verifies against [licenseKey] (the app's public
 * licence key, `R.string.public_license_key`); an empty key verifies nothing. The debug setting
 * `pref_debug_is_free`, read through [debugFlag], forces the free state; no setting makes the user
 * Pro without a verified purchase. [BillingState.invalidate] re-reads them.
 */
class BillingManager(
    application: Application,
    private val licenseKey: String,
    /** The products that make the user Pro. */
    private val products: () -> List<ProductTier>,
    /** Reads a boolean preference by key (false when unset). */
    private val debugFlag: (String) -> Boolean,
    /** Told of each purchase's outcome: success, or failure with its message. */
    private val onPurchaseResult: (Boolean, String?) -> Unit,
) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The manager is its own purchase listener. Pending one-time purchases are allowed, but verify
     * counts only purchases in the PURCHASED state.
     */
    private val client: BillingClient = BillingClient.newBuilder(application)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    /** Products whose purchase verified, by product id. */
    private val owned = java.util.Collections.synchronizedSet(HashSet<String>())

    /**
     * Replaced as a whole after the last batch, and read by launchPurchase and queryProduct
     * without a lock.
     */
    @Volatile
    private var productDetails: Map<String, ProductDetails> = emptyMap()

    /**
     * Events go out through tryEmit, which never suspends. With no collector an event is lost, and
     * once 16 events are waiting unread, further ones are dropped.
     */
    private val mutableEvents = MutableSharedFlow<BillingErrorType>(extraBufferCapacity = 16)

    /** Purchase events, failures included; not replayed to later collectors. */
    @JvmField
    val events: SharedFlow<BillingErrorType> = mutableEvents

    /** Whether the user is Pro. */
    @JvmField
    val state = BillingState(MutableStateFlow(readState())) { readState() }

    /**
     * The connection starts only after owned, the flows and state exist, because its callbacks use
     * all of them. Until a purchase verifies, state reads not Pro.
     */
    init {
        client.startConnection(this)
    }

    private fun readState(): SessionOptions {
        // The debug flag can only turn Pro off. For example, owned holding one id with the flag
        // true gives not Pro.
        val isPro = owned.isNotEmpty() && !debugFlag("pref_debug_is_free")
        return SessionOptions(isPro)
    }

    /** The cached details of [productId], or null while they are not loaded. */
    fun queryProduct(productId: String): ProductDetails? = productDetails[productId]

    /**
     * Starts the purchase of [productId]; a subscription takes the offer tagged with
     * [SubscriptionPurchaseParams.offerTag] (or the base plan of that id), else its first offer.
     * The outcome arrives in [onPurchasesUpdated]; a purchase that cannot start fails here.
     */
    fun launchPurchase(activity: Activity?, productId: String, params: SubscriptionPurchaseParams?) {
        val details = productDetails[productId]
        // Both missing inputs fail through purchaseFailed, so onPurchaseResult hears false.
        // Details stay null until every batch has been answered.
        if (activity == null || details == null) {
            purchaseFailed(if (activity == null) "No activity" else "No product details for $productId")
            return
        }
        val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        if (details.productType == BillingClient.ProductType.SUBS) {
            val tag = params?.offerTag
            // A null tag takes the first offer. Otherwise the offer carrying the tag is taken, or
            // the base plan entry (no offer id) whose id equals the tag.
            val offer = details.subscriptionOfferDetails?.firstOrNull {
                tag == null || tag in it.offerTags || (it.offerId == null && it.basePlanId == tag)
            }
            if (offer == null) {
                purchaseFailed("No offer $tag for $productId")
                return
            }
            detailsParams.setOfferToken(offer.offerToken)
        }
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(detailsParams.build())).build()
        val result = client.launchBillingFlow(activity, flowParams)
        // A flow that started reports its outcome later, in onPurchasesUpdated; only a refused
        // start fails here.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) purchaseFailed(result.debugMessage)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        // After a failed setup nothing is queried, so the details stay empty and every
        // launchPurchase fails.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            reportError(BillingErrorType.BILLING_CONNECTION_FAILED, result.debugMessage, result.responseCode, null)
            return
        }
        // Subscriptions and one-time products are asked for separately, one batch each.
        val batches = products().groupBy { it.productType }.values.map { tiers ->
            tiers.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it.productId).setProductType(it.productType).build() }
        }
        // Starts at batch 0 with empty accumulators. With no products the list is empty and an
        // empty map is cached at once.
        queryNextBatch(ArrayList(batches), 0, ArrayList(), ArrayList())
        // Each product type is queried separately. Each answer re-reads state, so Pro may appear
        // after the first one.
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build()) { queryResult, purchases ->
                if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases.forEach { verify(it) }
                    // State is re-read even when no purchase verified, which also applies the
                    // debug flag as it is now set.
                    state.invalidate()
                } else {
                    reportError(BillingErrorType.QUERY_OWNED_PURCHASES_FAILED, queryResult.debugMessage, queryResult.responseCode, null)
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // Only reported: owned, the cached details and state keep their values.
        reportError(BillingErrorType.BILLING_CONNECTION_FAILED, "Billing service disconnected", null, null)
    }

    /** Queries batch [index] of [batches]; after the last one the details found are cached. */
    fun queryNextBatch(batches: ArrayList<List<QueryProductDetailsParams.Product>>, index: Int,
                       found: ArrayList<ProductDetails>, unfetched: ArrayList<UnfetchedProduct>) {
        if (index >= batches.size) {
            // If two details share an id, the one found last is kept.
            productDetails = found.associateBy { it.productId }
            return
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(batches[index]).build()
        client.queryProductDetailsAsync(params, ProductDetailsCallback(this, found, unfetched, batches, index))
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // verify runs on every purchase, so each verified one is recorded even when others
                // fail. A null list counts as empty and fails.
                val completed = purchases.orEmpty().filter { verify(it) }
                if (completed.isEmpty()) {
                    purchaseFailed("No verified purchase")
                    return
                }
                // State is re-read before the event is emitted, so collectors of events already
                // see Pro.
                state.invalidate()
                mutableEvents.tryEmit(BillingErrorType.PURCHASE_COMPLETE)
                onPurchaseResult(true, null)
            }
            // A cancel only emits its event; onPurchaseResult is not called.
            BillingClient.BillingResponseCode.USER_CANCELED -> mutableEvents.tryEmit(BillingErrorType.PURCHASE_CANCELLED)
            else -> purchaseFailed(result.debugMessage)
        }
    }

    /** Records [purchase] as owned when it is purchased and its signature verifies. */
    private fun verify(purchase: Purchase): Boolean {
        // A pending purchase fails here and is not owned until a later query shows it purchased.
        val valid = purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
            verifySignature(purchase.originalJson, purchase.signature)
        if (valid) {
            val proIds = products().map { it.productId }
            // Only Pro product ids are recorded. A verified purchase of anything else returns true
            // without making the user Pro.
            owned.addAll(purchase.products.filter { it in proIds })
        }
        return valid
    }

    private fun verifySignature(data: String, signature: String): Boolean {
        // An empty key or signature fails without trying. The key is decoded again on every call.
        if (licenseKey.isEmpty() || signature.isEmpty()) return false
        return try {
            // The key is Base64 of an X.509 public key. The signature is SHA1withRSA over the
            // JSON's UTF-8 bytes exactly as given.
            val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(licenseKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(data.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            // Bad Base64, a bad key or a bad signature counts as unverified instead of throwing.
            false
        }
    }

    private fun purchaseFailed(message: String?) {
        // Every failure goes both to events and to onPurchaseResult.
        reportError(BillingErrorType.PURCHASE_FAILED, message, null, null)
        onPurchaseResult(false, message)
    }

    fun reportError(type: BillingErrorType, message: String?, responseCode: Int?, productId: String?) {
        android.util.Log.w("BillingManager", "$type ${productId ?: ""} $responseCode: $message")
        // The emit can be dropped, as with any other event; the log line stays.
        mutableEvents.tryEmit(type)
    }
}

/** The Pro state as a flow; [invalidate] reads it again (owned purchases, debug overrides). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class BillingState(private val flow: MutableStateFlow<SessionOptions>, private val read: () -> SessionOptions) :
    StateFlow<SessionOptions> by flow {
    fun invalidate() {
        flow.value = read()
    }
}

/** Whether the user has Pro. */
data class SessionOptions(@JvmField val isPro: Boolean)

/** What happened to billing or a purchase. */
enum class BillingErrorType {
    BILLING_CONNECTION_FAILED,
    QUERY_PRODUCT_DETAILS_FAILED,
    QUERY_OWNED_PURCHASES_FAILED,
    PURCHASE_FAILED,
    CONSUME_PURCHASE_FAILED,
    PURCHASE_CANCELLED,
    PURCHASE_COMPLETE,
}

/** How a subscription is bought: the tag of the offer to take (null: its first offer). */
class SubscriptionPurchaseParams(@JvmField val offerTag: String? = null)
