// Stand-in for the Mobile Ads SDK's interstitial ad, under the name the app's ads code gives it
// (`ads_mobile_sdk.tq1`). The stand-in SDK never fills a request, so it makes none; with no ad
// content to draw, a shown ad is dismissed at once. See unnamed/AdsComponent.kt.
package ads_mobile_sdk

import android.app.Activity

class tq1 {
    /** Told when the shown ad has been dismissed. */
    var onDismissed: Runnable? = null

    fun show(activity: Activity) {
        activity.runOnUiThread { onDismissed?.run() }
    }
}
