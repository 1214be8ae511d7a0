/*
 * Renders DreamsScreen in OpalTheme over a fresh ComponentActivity, using the app's real component
 * and a DreamsViewModel, and inspects the Compose tree through ComposeHost. show first clears the
 * shared repository and then inserts only the given dreams. settle drives the main looper until a
 * condition holds. The tests check month headers with the newest month first, and the cancel and
 * confirm paths of the delete dialog.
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
class DreamsListTest {
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent

    private fun dream(id: String, title: String, day: Date) =
        DreamResult(id, day, day, title, null, emptyList(), null, false, false, false, null, null, null, null, false)

    /** The Dreams tab over [dreams] alone (the app's database outlives a test: it is cleared first). */
    private fun show(vararg dreams: DreamResult): UiNode {
        runBlocking {
            component.dreamRepository().deleteAllDreams()
            dreams.forEach { component.dreamRepository().insertDream(it) }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = DreamsViewModel(component, SavedStateHandle())
        activity.setContent { OpalTheme { DreamsScreen(viewModel) {} } }
        return ComposeHost.of(activity)!!.root
    }

    private fun settle(until: () -> Boolean) {
        // Up to 100 rounds of 50 ms on the looper clock plus 20 ms of real time. It returns
        // quietly if the condition never holds, so a later assertion reports the failure.
        repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
    }

    @Test
    fun dreamsOfTwoMonthsShowUnderTwoHeadersNewestFirst() {
        // The two timestamps fall in different months, so each dream gets its own header.
        val root = show(dream("m1", "Autumn dream", Date(1_699_000_000_000)), dream("m2", "Winter dream", Date(1_702_000_000_000)))
        settle { root.find("Autumn dream") != null }
        val texts = root.all().mapNotNull { it.text() }
        // Only the four texts of interest are kept, in tree order: header first, then its dream.
        assertEquals(listOf("December 2023", "Winter dream", "November 2023", "Autumn dream"),
            texts.filter { it in setOf("December 2023", "Winter dream", "November 2023", "Autumn dream") })
    }

    @Test
    fun aDreamDeletedFromTheListAsksFirstCancelKeepsItConfirmRemovesIt() {
        val root = show(dream("del1", "Falling dream", Date(1_700_000_000_000)))
        settle { root.find("Falling dream") != null }
        root.find("dream-row-delete")!!.click()
        settle { root.find("dreams-delete-dialog") != null }
        root.find("dreams-delete-cancel")!!.click()
        // Cancel closes the dialog and keeps the row.
        settle { root.find("dreams-delete-dialog") == null }
        assertNotNull(root.find("Falling dream"))

        root.find("dream-row-delete")!!.click()
        settle { root.find("dreams-delete-dialog") != null }
        // Confirm removes the row from the list.
        root.find("dreams-delete-confirm")!!.click()
        settle { root.find("Falling dream") == null }
        assertNull(root.find("Falling dream"))
        // The delete also reaches the repository, not just the list on screen.
        assertNull(runBlocking { component.dreamRepository().getDreamById("del1") })
    }
}
