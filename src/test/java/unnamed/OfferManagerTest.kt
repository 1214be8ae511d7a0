/*
 * Checks OfferManager's twelve-hour offer window against Robolectric's settable clock. start() is
 * expected to call the offer callback and record an expiry only while no window is open. A new
 * manager over the same storage reads the expiry back, and it comes back as null once the clock
 * reaches it.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/** The app's classes are instrumented so that their clock is Robolectric's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["unnamed"])
class OfferManagerTest {
    private val storage get() = AppStorage(RuntimeEnvironment.getApplication())
    /**
     * One day after the epoch. The windows are expected to end at start + 12 h and then start + 24
     * h.
     */
    private val start = TimeUnit.DAYS.toMillis(1)
    private val hours12 = TimeUnit.HOURS.toMillis(12)

    /** A new manager reads the window back from the preferences, as the next start does. */
    private fun storedExpiry(): Long? = OfferManager(storage) {}.state.value

    @Test
    fun windowOpensOnceAndClosesAfterExactlyTwelveHours() {
        var offers = 0
        val manager = OfferManager(storage) { offers++ }
        SystemClock.setCurrentTimeMillis(start)
        manager.start()
        // A second start inside the open window must neither offer again nor move the expiry.
        manager.start()
        assertEquals(1, offers)
        assertEquals(start + hours12, manager.state.value)

        // One millisecond before the expiry, the window is still open and is still read back from
        // storage.
        SystemClock.setCurrentTimeMillis(start + hours12 - 1)
        manager.start()
        assertEquals(1, offers)
        assertEquals(start + hours12, storedExpiry())

        // At exactly the expiry the window is over, so the end is exclusive. The next start opens
        // a second window that ends at start + 24 h.
        SystemClock.setCurrentTimeMillis(start + hours12)
        assertNull(storedExpiry())
        manager.start()
        assertEquals(2, offers)
        assertEquals(start + 2 * hours12, manager.state.value)

        // stop() must clear both the live state and the stored expiry.
        manager.stop()
        assertNull(manager.state.value)
        assertNull(storedExpiry())
    }
}
