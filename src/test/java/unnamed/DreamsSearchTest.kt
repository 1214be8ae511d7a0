/*
 * Exercises the search bar of the dreams screen over two stored dreams. The shared database is
 * cleared and seeded before the view model is built, so its first load sees both titles. Opening
 * search swaps the open button for a text field, and typing narrows the list. Closing search
 * restores the full list and the open button. settle polls after each step because the filtered
 * list arrives asynchronously.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import com.torsavio.dreamcatcher.ApplicationClass
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DreamsSearchTest {
    @Test
    fun aQueryShowsOnlyItsMatchesAndClosingTheSearchShowsAllAgain() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        runBlocking {
            component.dreamRepository().deleteAllDreams()
            // Both dreams share one timestamp and have no description or tags, so only their
            // titles tell them apart in the search.
            for ((id, title) in listOf("d1" to "Flying over the sea", "d2" to "Lost in a forest")) {
                val day = Date(1_700_000_000_000)
                component.dreamRepository().insertDream(
                    DreamResult(id, day, day, title, null, emptyList(), null, false, false, false, null, null, null, null, false))
            }
        }
        val viewModel = DreamsViewModel(component, SavedStateHandle())
        activity.setContent { OpalTheme { DreamsScreen(viewModel, {}) } }
        val root = ComposeHost.of(activity)!!.root
        // Polls up to 100 rounds of 50 ms looper time plus a 20 ms sleep, and gives up silently so
        // the next assertion reports a timeout.
        fun settle(until: () -> Boolean) {
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }
        settle { root.find("Lost in a forest") != null && root.find("Flying over the sea") != null }

        root.find("search-open")!!.click()
        settle { root.find("search-field") != null }
        assertNull(root.find("search-open"))
        // The query is upper case while the title is not, so the match is expected to ignore case.
        root.find("search-field")!!.type("FOREST")
        // Waiting for the non-matching row to vanish, then checking the matching one, shows the
        // filter dropped one dream and kept the other.
        settle { root.find("Flying over the sea") == null }
        assertNotNull(root.find("Lost in a forest"))
        assertNull(root.find("Flying over the sea"))

        root.find("search-close")!!.click()
        settle { root.find("Flying over the sea") != null }
        assertNotNull(root.find("Lost in a forest"))
        assertNull(root.find("search-field"))
        assertNotNull(root.find("search-open"))
    }
}
