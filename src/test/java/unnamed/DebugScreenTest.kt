/*
 * Exercises the Debug screen's rows: the Pro and Free overrides, the offer start and stop, and the
 * standard data seeder. The activity and the root are lazy. The first use of root commits the
 * onboarding flag, builds the activity and walks the Dreams menu to the Debug screen. tap asserts
 * that a click was handled, then settle idles the main looper until a predicate holds. Each test
 * reads billing, offer or repository state from the shared app component to check the effect of a
 * row.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
class DebugScreenTest {
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
    /**
     * Built lazily, so the flag is written and the activity started only when a test first touches
     * activity or root. root touches it itself.
     */
    private val activity by lazy {
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { awaitJournalUpdate() }
    }
    private val root by lazy {
        ComposeHost.of(activity)!!.root.also {
            // Waits for the Dreams menu to be composed before the first tap.
            it.settle { r -> r.find("dreams-menu") != null }
            it.tap("dreams-menu")
            it.tap("menu-Debug") { r -> r.find("debug-screen") != null }
        }
    }

    /**
     * The default predicate is true at once, so settle idles the looper one time and returns.
     */
    private fun UiNode.tap(target: String, until: (UiNode) -> Boolean = { true }) {
        assertTrue(find(target)!!.click())
        settle(until)
    }

    private fun UiNode.settle(until: (UiNode) -> Boolean) {
        // Up to 100 rounds with 20 ms sleeps, about 2 seconds. It returns without failing when the
        // predicate never holds.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (until(this)) return; Thread.sleep(20) }
    }

    @Test
    fun theProOverrideLeavesTheUserUnpaidAndTheFreeOverrideMakesAProUserFree() {
        root.tap("debug-pro") { it.find("debug-dialog") != null }
        // The dialog's second node in all() order holds its message.
        assertEquals("Pro is now on", root.find("debug-dialog")!!.all()[1].text())
        // The Pro override must not change billing state. The user stays unpaid.
        assertFalse(component.billingManager().state.value.isPro)
        root.tap("debug-dialog-confirm")
        // makePro makes the user Pro first. The Free override must then leave billing not Pro, and
        // the row's label must read with "(on)".
        makePro(component)
        root.tap("debug-free") { it.find("debug-dialog") != null }
        assertFalse(component.billingManager().state.value.isPro)
        assertNotNull(root.find("Free override (on)"))
    }

    @Test
    fun theOfferRowsOpenTheOfferWithItsCountdownAndCloseTheWindow() {
        root.tap("debug-offer-start") { it.find("offer-countdown") != null }
        // The offer badge (MultiContentLambda 3) holds the countdown.
        assertTrue(root.find("offer-countdown")!!.children[0].text()!!.startsWith("Offer ends in 1"))
        // Closing the paywall must return to the Debug screen before the stop row is tapped.
        root.tap("paywall-close") { it.find("debug-screen") != null }
        root.tap("debug-offer-stop")
        // Stopping the offer clears the offer manager's state to null.
        assertNull(component.offerManager().state.value)
    }

    @Test
    fun theStandardDataRowFillsTheJournalOnceConfirmed() {
        // The journal is emptied first, so the row count below equals the seeded count alone.
        runBlocking { component.dreamRepository().deleteAllDreams() }
        root.settle { it.find("debug-standard-data") != null }
        root.tap("debug-standard-data") { it.find("debug-dialog") != null }
        // Waits until the first seeded dream's id can be read from the repository, so the seeding
        // has reached the database.
        root.tap("debug-dialog-confirm") { runBlocking { component.dreamRepository().getDreamById(DreamSeeder.dreamId(0)) } != null }
        activity.onBackPressedDispatcher.onBackPressed()
        root.settle { it.find("dream-row-title") != null }
        // Counts every node tagged dream-row-title in the tree. The count must equal the number of
        // seeded dreams.
        assertEquals(DreamSeeder.DREAMS.size, root.all().count { it.testTag() == "dream-row-title" })
        // The app's database is shared by the tests of a run: the sample journal goes again.
        runBlocking(Dispatchers.IO) { component.database().clearAllTables() }
    }
}
