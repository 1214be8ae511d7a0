/*
 * Checks PatternsScreen over an empty journal and then with three dreams. The empty journal must
 * show the empty state and the large title bar with its "Patterns" title. After the dreams are
 * inserted, the screen must update by itself, with no new content set, to show counts for the
 * period and in total, seven weekday bars, and the most dreamy day.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.torsavio.dreamcatcher.ApplicationClass
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatternsScreenTest {
    @Test
    fun theHeaderAndAnEmptyJournalsEmptyStateThenDreamsShowTheirCounts() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // An empty repository is what brings up the empty state.
        runBlocking { component.dreamRepository().deleteAllDreams() }
        val viewModel = ViewModelProvider(activity, component.statsViewModelFactory)[StatsViewModel::class.java]
        activity.setContent { OpalTheme { PatternsScreen(viewModel) } }
        val root = ComposeHost.of(activity)!!.root
        fun settle(until: () -> Boolean) {
            // Polls up to 100 times, moving the main looper 50 ms forward and sleeping 20 ms
            // between tries. It never fails by itself.
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }

        settle { root.find("patterns-empty") != null }
        assertNotNull(root.find("patterns-empty"))
        // The tab's header (ComposeLambda2 10, LargeTitleBar) with its title.
        assertNotNull(root.find("large-title-bar")!!.find("Patterns"))

        // Two dreams today (in the default 7-day range) and one long before it.
        val now = Date()
        // Four hundred days back is outside the default 7-day period but still counts toward the
        // total: 2 dreams in the period and 3 in all.
        val old = Date(now.time - 400L * 24 * 3_600_000)
        runBlocking {
            for ((id, day) in listOf("p1" to now, "p2" to now, "p3" to old)) {
                component.dreamRepository().insertDream(
                    DreamResult(id, day, day, "Dream $id", null, ArrayList(), null, false, false, false, null, null, null, null, false))
            }
        }
        // Waiting for the total of 3 means all three inserts have reached the screen.
        settle { root.find("dreams-total")?.children?.get(0)?.text() == "3" }
        assertNull(root.find("patterns-empty"))
        assertNotNull(root.find("patterns-list"))
        assertEquals("2", root.find("dreams-in-period")!!.children[0].text())
        assertEquals("3", root.find("dreams-total")!!.children[0].text())
        val bars = root.find("weekday-bars")!!.children
        assertEquals(7, bars.size)
        // Both lists are sorted, so the check does not depend on where today's weekday sits in the
        // row. Today's two dreams give one bar of 2 and six bars of 0.
        assertEquals(listOf("0", "0", "0", "0", "0", "0", "2").sorted(), bars.map { it.children[0].text() }.sorted())
        // DAY_OF_WEEK runs from 1 for Sunday, which matches the index of the day's name in the
        // weekdays array. The two dreams from today make today the most dreamy day.
        assertEquals("Most dreamy day: " + java.text.DateFormatSymbols.getInstance().weekdays[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK)],
            root.find("most-dreamy-day")!!.text())
    }
}
