package unnamed

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * What the screens ask of the activity (the root's [MainActivityActions]): its activity and the
 * app's container, through which the about screen's privacy choices show the consent form and the
 * paywall buys through billing; the review prompt's rate asks for Play's in-app review.
 */
interface InAppReviewRequester {
    val activity: Activity
    val component: AppComponent

    fun launchPurchase(productId: String, params: SubscriptionPurchaseParams?) =
        component.billingManager().launchPurchase(activity, productId, params)

    /** Asks for the in-app review over the activity; [onDone] runs when the request is over, shown or not. */
    fun requestReview(onDone: () -> Unit) {
        val manager = ReviewManagerFactory.create(activity)
        // onDone runs once either way: after the review flow completes, or straight away when the
        // request itself fails.
        manager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) manager.launchReviewFlow(activity, request.result).addOnCompleteListener { onDone() } else onDone()
        }
    }
}
