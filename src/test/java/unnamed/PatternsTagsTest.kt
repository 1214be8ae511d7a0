/*
 * Drives the patterns screen against the app's shared container: dreams go into the real
 * repository, the screen is composed in a plain activity, and the compose tree is polled until the
 * expected view appears. One dream with two tags shows the not-enough-tags view, and a second
 * dream that adds one new tag brings the distinct count to three and shows the cloud. The
 * navigation callback only records each key it gets, so tapping a chip is checked through that
 * list. Dreams and the journal are cleared after the test.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.TagPatterns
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
class PatternsTagsTest {
    @Test
    fun theTagCloudNeedsThreeTagsAndATagOpensItsPatterns() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Dreams from earlier tests are cleared before the view model first reads them, so the tag
        // counts start from nothing.
        runBlocking { component.dreamRepository().deleteAllDreams() }
        val opened = ArrayList<AppKey>()
        val viewModel = ViewModelProvider(activity, component.statsViewModelFactory)[StatsViewModel::class.java]
        activity.setContent { OpalTheme { PatternsScreen(viewModel, { opened.add(it) }, false) } }
        val root = ComposeHost.of(activity)!!.root
        // Polls up to 100 times, returning as soon as the condition holds. Each round advances the
        // main looper by 50 ms and sleeps 20 ms so repository work on other threads can land.
        // After 100 failed rounds it returns quietly and leaves the failure to the assert that
        // follows.
        fun settle(until: () -> Boolean) {
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }
        // Creation and update time are both the same instant, and each tag name becomes one item
        // with that instant.
        fun dream(id: String, vararg tags: String) = runBlocking {
            val now = Date()
            component.dreamRepository().insertDream(DreamResult(id, now, now, "Dream $id", null,
                tags.map { RemoteItem(name = it, createdAt = now, updatedAt = now) }, null, false, false, false, null, null, null, null, false))
        }

        // A single dream gives two distinct tags, one short of the three the cloud needs.
        dream("t1", "sea", "flying")
        settle { root.find("patterns-not-enough-tags") != null }
        assertNotNull(root.find("patterns-not-enough-tags"))

        // "sea" repeats, so the distinct tags are flying, night and sea: three.
        dream("t2", "sea", "night")
        settle { root.find("patterns-cloud") != null }
        val chips = root.find("patterns-cloud")!!.children.map { it.text() }
        // Only the even-indexed children (0, 2, 4) are compared as tag names, and they are sorted
        // because the cloud's own order is not asserted.
        assertEquals(listOf("flying", "night", "sea"), chips.filterIndexed { i, _ -> i % 2 == 0 }.sortedBy { it })
        // The first child of the period summary holds the distinct tag count, 3 here.
        assertEquals("3", root.find("tags-in-period")!!.children[0].text())
        // Tapping "sea" must hand exactly one TagPatterns key for that tag to the callback.
        root.find("patterns-cloud")!!.find("sea")!!.click()
        assertEquals(listOf<AppKey>(TagPatterns("sea")), opened)
    }

    // The app's database is one for the whole run: leave no dream or tag to later tests.
    @After fun tearDown() = runBlocking {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        component.dreamRepository().deleteAllDreams()
        component.journalRepository().clearAndNotify()
    }
}
