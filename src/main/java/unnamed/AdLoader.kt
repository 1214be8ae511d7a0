package unnamed

import ads_mobile_sdk.a83
import ads_mobile_sdk.tq1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Loads one interstitial ad at a time, guarded by a single lock; a generation counter lets late
 * callbacks from a cancelled load be ignored. The app's role of AdLoader.java, whose load builds
 * the ads SDK's request graph inline; here the request goes through the SDK's entry.
 */
class AdLoader(private val scope: CoroutineScope) {
    /**
     * Every mutable field below is read and written only under this lock.
     */
    @JvmField val lock = Any()
    @JvmField val delays: List<Long> = RETRY_DELAYS
    @JvmField var enabled = false
    @JvmField var loading = false
    @JvmField var generation = 0L
    @JvmField var attempts = 0
    @JvmField var pendingRequest: tq1? = null
    @JvmField var job: Job? = null

    fun setEnabled(enabled: Boolean) {
        synchronized(lock) {
            this.enabled = enabled
            if (!enabled) {
                // Bumping the generation makes callbacks captured by any in-flight load stale, so
                // they cannot revive state after disabling.
                generation++
                pendingRequest = null
                loading = false
                attempts = 0
                // The scheduled retry is cancelled so no load fires while disabled.
                job?.cancel(null)
                job = null
            }
        }
    }

    /**
     * Starts a load unless disabled, already loading, holding an unconsumed result, or waiting on
     * an active retry job; all four checks happen under the lock.
     */
    fun load() {
        val generation: Long
        synchronized(lock) {
            // A held result also blocks loading until show() takes it.
            if (!enabled || loading || pendingRequest != null) return
            if (job?.isActive == true) return
            loading = true
            // The generation is captured under the lock, and both callbacks compare it so that
            // results from before a disable are dropped.
            generation = this.generation
        }
        // The load runs asynchronously; this method returns before any callback fires.
        AdsComponent.load(a83.INTERSTITIAL, AdLoadRequest(AD_UNIT_ID), object : AdLoadListener {
            override fun onAdLoaded(ad: tq1) = onLoaded(generation, ad)
            override fun onAdFailedToLoad(error: String) = onFailed(generation)
        })
    }

    private fun onLoaded(generation: Long, ad: tq1) {
        synchronized(lock) {
            if (generation != this.generation) return
            loading = false
            attempts = 0
            pendingRequest = ad
        }
    }

    /** A failed load is tried again after the next of [delays]; after the last one it stops. */
    private fun onFailed(generation: Long) {
        synchronized(lock) {
            if (generation != this.generation) return
            loading = false
            // attempts indexes delays, so the third failure waits 8000 ms. After the sixth,
            // getOrNull gives null and retries stop until a success or a disable resets attempts.
            val wait = delays.getOrNull(attempts) ?: return
            attempts++
            job = scope.launch {
                delay(wait)
                // The job is cleared before load() is called. Otherwise load() would find this
                // still-running coroutine active and return.
                synchronized(lock) { job = null }
                load()
            }
        }
    }

    companion object {
        /** Backoff doubles each step: 2 s, 4 s, 8 s, 16 s, 32 s, 64 s. */
        @JvmField
        val RETRY_DELAYS: List<Long> = listOf(2000L, 4000L, 8000L, 16000L, 32000L, 64000L)

        const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
    }
}
