/*
 * Checks the journal-to-detail flow. A stored dream's row opens a detail showing its title, body,
 * tag and mood label. A confirmed delete through the Options menu removes the dream and returns to
 * the empty list. The journal is cleared and one dream inserted before the activity starts. Local
 * settle and tap helpers poll and click nodes by text or test tag.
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
class DreamDetailTest {
    @Test
    fun aTappedRowShowsItsDreamAndAConfirmedDeleteRemovesItAndGoesBack() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        // A fixed instant, so the entries and the dream share one known date.
        val day = Date(1_700_000_000_000)
        runBlocking {
            component.dreamRepository().deleteAllDreams()
            // The tag list is built for the word ocean on that day and stored with the dream. The
            // detail must show that word.
            val tags = component.journalRepository().fetchEntries(arrayListOf("ocean"), day)
            // The value 5 must appear as Happy in the detail, the same word the export test
            // expects for 5.
            component.dreamRepository().insertDream(
                DreamResult("d1", day, day, "Flying over the harbour", "Warm wind.", tags, 5, false, false, false, null, null, null, null, false))
        }
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        val root = ComposeHost.of(activity)!!.root
        fun settle(until: () -> Boolean) {
            // Checks the predicate before each idle. idleFor moves the looper's clock 50 ms each
            // round, for up to 100 rounds. It returns without failing on timeout.
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }
        // Clicks the first node, in all() order, that has a click handler and contains the target
        // text or tag. A label can therefore reach its clickable ancestor.
        fun tap(target: String) = assertTrue(root.all().first { it.onClick() != null && it.find(target) != null }.click())

        settle { root.find("dream-row-title") != null }
        tap("Flying over the harbour")
        // Waits for both conditions: the list has left and the dream's body is shown.
        settle { root.find("dream-row-title") == null && root.find("Warm wind.") != null }
        assertNull(root.find("dream-row-title"))
        assertNotNull(root.find("Flying over the harbour"))
        assertNotNull(root.find("Warm wind."))
        assertNotNull(root.find("ocean"))
        assertNotNull(root.find("Happy"))

        tap("Options")
        settle { root.find("detail-delete") != null }
        tap("detail-delete")
        settle { root.find("Delete dream") != null }
        // Once the confirm dialog opens, the options menu's delete entry must be gone.
        assertNull(root.find("detail-delete"))
        tap("Delete")
        settle { root.find("dreams-empty") != null }
        assertNotNull(root.find("dreams-empty"))
        // After the delete, the repository no longer returns the dream's id.
        assertNull(runBlocking { component.dreamRepository().getDreamById("d1") })
    }
}
