/*
 * Checks that the dreams list follows the repository while it is shown. With the shared database
 * emptied, the screen shows its empty state. A dream inserted later through the repository must
 * appear as a row with its title, description and tag chip, and the empty state must go. The
 * settle helper waits out the asynchronous load between steps. Clicking the row must report a
 * DreamDetail key for that dream.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.DreamDetail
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
class DreamsScreenTest {
    @Test
    fun anEmptyJournalShowsTheEmptyStateAndADreamWrittenLaterShowsItsRow() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val opened = ArrayList<AppKey>()
        // The app's database outlives a test: what earlier tests wrote is cleared first.
        runBlocking { component.dreamRepository().deleteAllDreams() }
        val viewModel = DreamsViewModel(component, SavedStateHandle())
        activity.setContent { OpalTheme { DreamsScreen(viewModel, opened::add) } }
        val root = ComposeHost.of(activity)!!.root
        // settle checks the condition up to 100 times, each time advancing the main looper's clock
        // by 50 ms and sleeping 20 ms so background work can finish. It returns quietly when the
        // rounds run out, leaving the following assertion to report the failure.
        fun settle(until: () -> Boolean) {
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }

        settle { root.find("dreams-empty") != null }
        assertNotNull(root.find("dreams-empty"))

        val day = Date(1_700_000_000_000)
        runBlocking {
            // fetchEntries turns the tag names into stored tag items, which the dream then
            // carries; the same fixed Date serves as both creation and update time.
            val tags = component.journalRepository().fetchEntries(arrayListOf("ocean"), day)
            component.dreamRepository().insertDream(
                DreamResult("d1", day, day, "Flying over the harbour", "Warm wind.", tags, null, false, false, false, null, null, null, null, false))
        }
        settle { root.find("Flying over the harbour") != null }
        assertEquals("dream-row-title", root.find("Flying over the harbour")!!.testTag())
        assertEquals("Warm wind.", root.find("dream-row-desc")!!.text())
        assertNotNull(root.find("dream-row-tags")!!.find("ocean"))
        assertNull(root.find("dreams-empty"))

        // The click goes to the first clickable node in the tree that contains a row title. The
        // screen is expected to answer with exactly one DreamDetail key for d1, with false as its
        // second field.
        root.all().first { it.onClick() != null && it.find("dream-row-title") != null }.click()
        assertEquals(listOf<AppKey>(DreamDetail("d1", false)), opened)
    }
}
