/*
 * Checks the interpretation settings screen. Turning its switch off hides the dream detail's
 * interpret row, and turning it on shows it again. The "how does it work" row opens an info view
 * whose OK closes it. shell commits the onboarding flag, builds the activity and stores it for
 * back. The tap helper clicks the first clickable node holding a target. The settle helper idles
 * the looper until a predicate holds.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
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
class InterpretationSettingsTest {
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent

    /**
     * Set by shell, so back can only be called after shell has run.
     */
    private lateinit var activity: MainActivity

    private fun shell(): UiNode {
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        return ComposeHost.of(activity)!!.root
    }

    private fun back() {
        // The looper is idled before and after the press, so pending work ends and the back
        // navigation is composed.
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun UiNode.tap(target: String, until: (UiNode) -> Boolean = { true }) {
        // Clicks the first node, in all() order, that has a click handler and contains the target.
        // It then waits on the predicate, which is true at once by default.
        assertTrue(all().first { it.onClick() != null && it.find(target) != null }.click())
        settle(until)
    }

    private fun UiNode.settle(until: (UiNode) -> Boolean) {
        // Up to 100 rounds, each moving the clock 50 ms and sleeping 20 ms. It returns quietly on
        // timeout.
        repeat(100) { if (until(this)) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    fun theSwitchOffHidesTheDetailsInterpretAndOnShowsIt() {
        val day = Date(1_700_000_000_000)
        runBlocking {
            component.dreamRepository().deleteAllDreams()
            component.dreamRepository().insertDream(
                DreamResult("d1", day, day, "Flying", "Warm wind.", arrayListOf(), 5, false, false, false, null, null, null, null, false))
        }
        val root = shell()
        // Each call flips the switch once, opens the dream and returns whatever interpret row the
        // detail shows. It then backs out to the list. The switch state carries over between
        // calls.
        fun detailInterpret(): UiNode? {
            root.tap("dreams-menu") { it.find("menu-InterpretationSettings") != null }
            root.tap("menu-InterpretationSettings") { it.find("interpretation-enabled") != null }
            root.tap("interpretation-enabled")
            back()
            root.tap("Flying") { it.find("dream-row-title") == null && it.find("Warm wind.") != null }
            // The find runs before back, so it reads the detail screen, not the list.
            return root.find("detail-interpret").also { back(); root.settle { it.find("dream-row-title") != null } }
        }
        root.settle { it.find("dream-row-title") != null }
        // The first flip turns interpretation off, so no interpret row is shown. The second flip
        // turns it on again.
        assertNull(detailInterpret())
        assertNotNull(detailInterpret())
    }

    @Test
    fun howDoesItWorkOpensTheInfoWhoseOkCloses() {
        val root = shell()
        root.tap("dreams-menu") { it.find("menu-InterpretationSettings") != null }
        root.tap("menu-InterpretationSettings") { it.find("interpretation-how") != null }
        root.tap("interpretation-how") { it.find("interpretation-info-text") != null }
        // The info view replaces the how row. OK brings the row back and removes the info text.
        assertNull(root.find("interpretation-how"))
        root.tap("interpretation-info-ok") { it.find("interpretation-how") != null }
        assertNull(root.find("interpretation-info-text"))
    }
}
