package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Shows the cached interstitial: only when none is on screen, the consent state is not
 * restricted, ads are enabled for this user, and the activity is neither finishing nor destroyed.
 */
class AdController(
    @JvmField val cache: AdLoader,
    val status: StateFlow<StatusSnapshot>,
    private val enabled: () -> Boolean,
    @JvmField val scope: CoroutineScope,
) {
    @Volatile @JvmField var isShowing = false

    fun isEnabled(): Boolean = enabled()

    fun show(activity: Activity) {
        // isShowing is volatile, so a show begun on another thread is seen here and blocks a
        // second ad.
        if (isShowing || status.value.isRestricted || !isEnabled() || activity.isFinishing || activity.isDestroyed) return
        // Take the cached ad, if any, under the cache lock.
        val ad = synchronized(cache.lock) {
            // A disabled cache returns here without starting a load.
            if (!cache.enabled) return
            // Taking the ad clears it, so each ad is shown once. load() refuses while
            // pendingRequest is set, so clearing it also lets the next load start.
            cache.pendingRequest.also { cache.pendingRequest = null }
        }
        // With no ad cached, a fresh load starts instead of showing anything.
        if (ad == null) {
            cache.load()
            return
        }
        isShowing = true
        // The listener is set before showing, so a dismissal always resets isShowing and refills
        // the cache.
        ad.onDismissed = Runnable {
            isShowing = false
            cache.load()
        }
        activity.runOnUiThread { ad.show(activity) }
    }
}
