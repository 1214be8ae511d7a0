/*
 * Checks the drill-down screen, which lists the dreams picked by a DrillDown key. Two dreams are
 * stored that differ only in one flag. A NIGHTMARE drill-down should show only the dream with that
 * flag set, under the title Nightmare, and clicking it reports its DreamDetail key. A TAG
 * drill-down for a name no dream carries shows the empty state. Each call to show composes a fresh
 * activity, and tearDown empties the shared database afterwards.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.DreamDetail
import com.torsavio.dreamcatcher.app.navigation.DrillDown
import com.torsavio.dreamcatcher.app.navigation.DrillDownType
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrillDownTest {
    @Test
    fun aDrillDownListsJustTheMatchingDreamsOrItsEmptyState() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val now = Date()
        runBlocking {
            component.dreamRepository().deleteAllDreams()
            // The eighth argument is the only difference between the two dreams, and the NIGHTMARE
            // drill-down is expected to pick the dream where it is true.
            component.dreamRepository().insertDream(DreamResult("n1", now, now, "The chase", null, ArrayList(), null, true, false, false, null, null, null, null, false))
            component.dreamRepository().insertDream(DreamResult("n2", now, now, "A picnic", null, ArrayList(), null, false, false, false, null, null, null, null, false))
        }
        val opened = ArrayList<AppKey>()
        // show composes the screen in a new activity on each call, so the second key starts from a
        // fresh screen; clicks from any screen land in the same opened list.
        fun show(key: DrillDown): UiNode {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            activity.setContent { OpalTheme { DrillDownScreen(key) { opened.add(it) } } }
            return ComposeHost.of(activity)!!.root
        }
        fun settle(until: () -> Boolean) {
            // Same polling as the other screen tests: 100 rounds at most, returning without
            // failing when time runs out.
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }

        val root = show(DrillDown(DrillDownType.NIGHTMARE, ""))
        settle { root.find("dream-row-title") != null }
        assertEquals("Nightmare", root.find("drill-down-title")!!.text())
        // Collecting every row title node proves the list holds exactly one row, not merely that
        // The chase is present.
        assertEquals(listOf("The chase"), root.all().filter { it.testTag() == "dream-row-title" }.map { it.text() })
        root.all().first { it.onClick() != null && it.find("The chase") != null }.click()
        assertEquals(listOf<AppKey>(DreamDetail("n1", false)), opened)

        // A tag name that no stored dream carries, so the list for it must be empty.
        val empty = show(DrillDown(DrillDownType.TAG, "no such tag"))
        settle { empty.find("drill-down-empty") != null }
        assertNotNull(empty.find("drill-down-empty"))
    }

    // The app's database is one for the whole run: leave no dream to later tests.
    @After fun tearDown() = runBlocking {
        (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent.dreamRepository().deleteAllDreams()
    }
}
