package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The app's ads, built once by the container on its scope: the interstitial loader, the consent
 * gate, the ads SDK's initialiser and the ad controller. [adsEnabled] tells whether this user
 * sees ads.
 */
class BackgroundServices(context: Context, scope: CoroutineScope, adsEnabled: () -> Boolean) {
    val adLoader = AdLoader(scope)
    /**
     * The loader is built first because the consent gate takes it.
     */
    val consent = ConsentInformation(context, adLoader)
    /**
     * The initialiser follows the consent status and runs the gate's execute.
     */
    val startupManager = StateController(context, scope, consent.status, consent::execute)
    val adController = AdController(adLoader, consent.status, adsEnabled, scope)
}
