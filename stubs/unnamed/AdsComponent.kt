// Stand-in for the Mobile Ads SDK, under the invented names the app's ads code calls: the SDK's
// entry (`AdsComponent`), its request configuration (`RequestConfig`, `AdContentRating`,
// `AdContentMode`), an ad request (`AdLoadRequest`) and its listener (`AdLoadListener`); the ad
// format and the interstitial are `ads_mobile_sdk.a83` and `ads_mobile_sdk.tq1`. No ad network is
// served here: initialisation completes, and every load fails as an unfilled request does. As the
// SDK does, it logs each request and its failure under the tag "Ads" (what a device's log shows).
package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import ads_mobile_sdk.a83
import ads_mobile_sdk.tq1

enum class AdContentRating { MAX_AD_CONTENT_RATING_UNSPECIFIED }

enum class AdContentMode { DEFAULT }

class RequestConfig(val maxRating: AdContentRating, val testDeviceIds: List<String>, val mode: AdContentMode)

class AdLoadRequest(val adUnitId: String)

interface AdLoadListener {
    fun onAdLoaded(ad: tq1)
    fun onAdFailedToLoad(error: String)
}

class AdsComponent private constructor() {
    companion object COMPANION {
        private val main = Handler(Looper.getMainLooper())

        /** Initialises the SDK; [onComplete] runs on the main thread once it is done. */
        @JvmStatic
        fun initialize(context: Context, config: RequestConfig, onComplete: Runnable) {
            check(context.applicationContext is Application) {
                "The provided application context is not an instance of Application."
            }
            main.post(onComplete)
        }

        /** Loads an ad of [format]; with no ad network, the listener hears of no fill. */
        @JvmStatic
        fun load(format: a83, request: AdLoadRequest, listener: AdLoadListener) {
            Log.i("Ads", "Loading ${format.name.lowercase()} ad for ad unit ${request.adUnitId}.")
            main.post {
                Log.i("Ads", "Ad failed to load: no fill.")
                listener.onAdFailedToLoad("No fill for $format (${request.adUnitId})")
            }
        }
    }
}
