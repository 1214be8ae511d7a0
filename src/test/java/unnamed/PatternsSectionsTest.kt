/*
 * Fills the journal with two dreams from today and checks the Patterns list: the order of its
 * sections and the figures for factors, feelings, streaks and words. The screen gets a callback
 * that collects the navigation keys it opens, so taps on a factor and on a word bucket can be
 * checked without real navigation. The figures match two dreams of three and twelve words, one of
 * which is a nightmare with clarity 80.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.DrillDown
import com.torsavio.dreamcatcher.app.navigation.DrillDownType
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatternsSectionsTest {
    @Test
    fun theSectionsShowTheirFiguresInOrderAndAFactorAndAWordOpenTheirDreams() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        runBlocking { component.dreamRepository().deleteAllDreams() }
        // Collects each key that the screen asks to open, in order.
        val opened = ArrayList<AppKey>()
        val viewModel = ViewModelProvider(activity, component.statsViewModelFactory)[StatsViewModel::class.java]
        activity.setContent { OpalTheme { PatternsScreen(viewModel, { opened.add(it) }, false) } }
        val root = ComposeHost.of(activity)!!.root
        fun settle(until: () -> Boolean) {
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }
        // A happy nightmare of clarity 80 with three words, and a sad plain dream with twelve; no tags.
        val now = Date()
        runBlocking {
            component.dreamRepository().insertDream(DreamResult("s1", now, now, "One", "a dark sea", ArrayList(), 5, true, false, false, 80, null, null, null, false))
            component.dreamRepository().insertDream(DreamResult("s2", now, now, "Two", "one two three four five six seven eight nine ten eleven twelve", ArrayList(), 2, false, false, false, null, null, null, null, false))
        }
        // The words section is waited on because the checks below need the list filled in.
        settle { root.find("patterns-section-words") != null }

        // Only direct children of the list are read, and only tags with the "patterns-" prefix are
        // kept, so their order is the order of the sections.
        val order = root.find("patterns-list")!!.children.mapNotNull { it.testTag() }.filter { it.startsWith("patterns-") }
        assertEquals(listOf("patterns-range", "patterns-empty-sections", "patterns-section-factors", "patterns-section-i_felt",
            "patterns-section-dreams", "patterns-section-streaks", "patterns-section-words", "patterns-section-interpretations"), order)
        // No dream has tags, so Tags is listed among the empty sections.
        assertEquals("Tags", root.find("patterns-empty-sections")!!.children[1].text())
        assertEquals("Dream factors", root.find("patterns-section-factors")!!.children[0].text())
        // 40% matches clarity 80 spread over both dreams, and 50% matches one nightmare in two.
        assertEquals("40%", root.find("factor-clarity")!!.children[0].text())
        assertEquals("50%", root.find("factor-nightmare")!!.children[0].text())
        // One happy dream, one sad dream and no neutral one, matching the two dreams inserted.
        assertEquals("1", root.find("felt-happy")!!.children[0].text())
        assertEquals("1", root.find("felt-sad")!!.children[0].text())
        assertEquals("0", root.find("felt-neutral")!!.children[0].text())
        // Both dreams are from today, which gives a current streak of 1.
        assertEquals("1", root.find("streak-current")!!.children[0].text())
        // 3 + 12 words make 15 in all, and the longest dream has 12.
        assertEquals("15", root.find("words-total")!!.children[0].text())
        assertEquals("12", root.find("words-longest")!!.children[0].text())

        root.find("factor-nightmare")!!.click()
        // Twelve words (+3 headroom) make buckets of 5: the three-word dream is in the first.
        root.find("word-bucket-0")!!.click()
        // The nightmare factor opens a NIGHTMARE drill-down with an empty argument. The first word
        // bucket opens a WORDS drill-down for s1, the only dream in it.
        assertEquals(listOf<AppKey>(DrillDown(DrillDownType.NIGHTMARE, ""), DrillDown(DrillDownType.WORDS, "s1")), opened)
    }

    // The app's database is one for the whole run: leave no dream to later tests.
    @After fun tearDown() = runBlocking {
        (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent.dreamRepository().deleteAllDreams()
    }
}
