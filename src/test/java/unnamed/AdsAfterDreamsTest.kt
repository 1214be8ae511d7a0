package unnamed

import android.os.Looper
import com.torsavio.dreamcatcher.ApplicationClass
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsAfterDreamsTest {
    /** The remote defaults' dreams before ads start (3) decide when a user without Pro sees ads. */
    @Test
    fun adsStartOnceTheJournalHoldsTheDreamsBeforeAdsStart() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        // The app's database outlives a test: what earlier tests wrote is cleared first.
        runBlocking { component.dreamRepository().deleteAllDreams() }
        val ads = component.backgroundServices().adController
        // Twenty rounds of 50 ms on the looper plus real sleeps let background work reach the ad
        // controller.
        fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        val day = Date(1_700_000_000_000)
        // Ads stay off before each insert. Only the third insert turns them on.
        for (i in 1..3) {
            settle()
            assertFalse(ads.isEnabled())
            runBlocking {
                component.dreamRepository().insertDream(DreamResult("ads-$i", day, day, "Dream $i", "", ArrayList(), null, false, false, false, null, null, null, null, false))
            }
        }
        settle()
        assertTrue(ads.isEnabled())
    }
}
