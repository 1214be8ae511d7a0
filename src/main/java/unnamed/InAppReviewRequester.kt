package unnamed

import android.app.Activity

/**
 * What the screens ask of the activity (the root's [MainActivityActions]): its activity and the
 * app's container, through which the about screen's privacy choices show the consent form and the
 * paywall buys through billing.
 */
interface InAppReviewRequester {
    val activity: Activity
    val component: AppComponent

    fun launchPurchase(productId: String, params: SubscriptionPurchaseParams?) =
        component.billingManager().launchPurchase(activity, productId, params)
}
