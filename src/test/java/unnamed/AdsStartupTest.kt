/*
 * Tests the ad start-up path that BackgroundServices builds under a plain Application. Its work
 * runs on a Main-dispatcher scope, which Robolectric's paused main looper advances only when idle
 * is called. The boolean lambda returns true for a user without Pro. The tests cover SDK
 * initialisation followed by interstitial requests that never fill and retry after a backoff, a
 * consent-gated initialiser that runs once, a cached ad shown only when both the user and consent
 * allow it, and the stopping of retries when the loader is disabled.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import ads_mobile_sdk.tq1
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["unnamed"])
class AdsStartupTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The Job lets stop() cancel everything the tests launched.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.Main)
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    @After
    fun stop() = scope.cancel()

    /**
     * idle() runs only what is due now; a positive value also advances the looper clock.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun startupInitialisesTheSdkThenAsksForAnInterstitialThatNeverFills() {
        val ads = BackgroundServices(app, scope) { true }
        scope.launch { ads.startupManager.initialize() }
        idle()
        assertEquals(InitializedState, ads.startupManager.state.value)
        assertTrue(ads.adLoader.enabled)
        // One request went out and found no fill; the next is due after the first backoff step.
        assertEquals(1, ads.adLoader.attempts)
        idle(2)
        assertEquals(2, ads.adLoader.attempts)
        ads.adController.show(activity)
        assertFalse(ads.adController.isShowing)
        // With nothing filled, show() displays nothing and leaves no request pending.
        assertNull(ads.adLoader.pendingRequest)
    }

    @Test
    fun initialiserWaitsForConsentAndRunsOnce() {
        var runs = 0
        val denied = StatusSnapshot(false, true, false)
        val allowed = StatusSnapshot(true, false, false)
        // runs counts every execution of the initialiser.
        val controller = StateController(app, scope, MutableStateFlow(denied)) { runs++ }
        scope.launch {
            controller.initialize()
            controller.observe(flowOf(denied, allowed, allowed))
            // The first initialize, made while consent is denied, does nothing. observe
            // initialises on the first allowed snapshot. The repeated allowed snapshot and the
            // second initialize leave runs at 1.
            controller.initialize()
        }
        idle()
        assertEquals(InitializedState, controller.state.value)
        assertEquals(1, runs)
    }

    @Test
    fun aCachedAdShowsOnlyWhenAllowed() {
        var free = false
        // free is read at each show(), so the test can flip it between calls.
        val ads = BackgroundServices(app, scope) { free }
        val ad = tq1()
        ads.adLoader.setEnabled(true)
        // A cached ad is placed directly, with no network request.
        ads.adLoader.pendingRequest = ad
        // A Pro user sees no ad.
        ads.adController.show(activity)
        assertNotNull(ads.adLoader.pendingRequest)
        // Nor does anyone while consent restricts ads.
        free = true
        // This snapshot restricts ads, so the ad stays cached even for a free user.
        ads.consent.status.value = StatusSnapshot(true, true, false)
        ads.adController.show(activity)
        assertNotNull(ads.adLoader.pendingRequest)
        ads.consent.status.value = StatusSnapshot(true, false, false)
        ads.adController.show(activity)
        // Shown at last, so the cached ad is used up.
        assertNull(ads.adLoader.pendingRequest)
    }

    @Test
    fun disablingTheLoaderCancelsItsRetry() {
        val ads = BackgroundServices(app, scope) { true }
        // Consent resolves and the loader makes its first request.
        ads.consent.execute()
        idle()
        assertEquals(1, ads.adLoader.attempts)
        ads.adLoader.setEnabled(false)
        idle(70)
        // Disabling resets the attempt count, and 70 s later no retry has run.
        assertEquals(0, ads.adLoader.attempts)
        assertFalse(ads.adLoader.loading)
    }
}
