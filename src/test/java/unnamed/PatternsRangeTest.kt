/*
 * Seeds the repository with one dream from today and one from 20 days ago, shows PatternsScreen
 * over a StatsViewModel, and changes the period. The dreams-in-period count is expected to be 1
 * for the default 7 days, 2 for 30 days, and 1 for a custom range that starts yesterday. The steps
 * go through settle, because the figures arrive only after work outside the test's direct calls.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.torsavio.dreamcatcher.ApplicationClass
import java.time.LocalDate
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PatternsRangeTest {
    @Test
    fun aPickedPeriodChangesTheDreamsInPeriod() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val now = Date()
        // Twenty days back lies outside the default 7-day period but inside the 30-day one.
        val weeksAgo = Date(now.time - 20L * 24 * 3_600_000)
        runBlocking {
            // Clearing the dreams first leaves only the two dreams seeded below to count.
            component.dreamRepository().deleteAllDreams()
            for ((id, day) in listOf("r1" to now, "r2" to weeksAgo)) {
                component.dreamRepository().insertDream(
                    DreamResult(id, day, day, "Dream $id", null, ArrayList(), null, false, false, false, null, null, null, null, false))
            }
        }
        val viewModel = ViewModelProvider(activity, component.statsViewModelFactory)[StatsViewModel::class.java]
        activity.setContent { OpalTheme { PatternsScreen(viewModel) } }
        val root = ComposeHost.of(activity)!!.root
        // Null until the node exists, so settle can poll it safely.
        fun inPeriod(): String? = root.find("dreams-in-period")?.children?.get(0)?.text()
        fun settle(until: () -> Boolean) {
            // Tries up to 100 times, each time moving the main looper 50 ms forward and sleeping
            // 20 ms. It returns without failing, so the assertions after it do the actual
            // checking.
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }

        settle { inPeriod() == "1" }
        assertTrue(root.find("patterns-period-DAYS_7")!!.selected())
        root.find("patterns-period-DAYS_30")!!.click()
        settle { inPeriod() == "2" }
        assertEquals("2", inPeriod())
        assertTrue(root.find("patterns-period-DAYS_30")!!.selected())

        // A custom range from yesterday holds today's dream alone.
        root.find("patterns-period-CUSTOM")!!.click()
        settle { root.find("patterns-custom-start") != null }
        root.find("patterns-custom-start")!!.click()
        settle { root.find("date-picker-field") != null }
        // LocalDate.toString gives the ISO form, for example yesterday as yyyy-MM-dd.
        root.find("date-picker-field")!!.type(LocalDate.now().minusDays(1).toString())
        // The confirm button is enabled only once the typed date is accepted, so the click waits
        // for that.
        settle { root.find("date-picker-confirm")!!.enabled() }
        root.find("date-picker-confirm")!!.click()
        // The check waits for both the new count and the closed picker, so the final assertion
        // sees the applied range.
        settle { inPeriod() == "1" && root.find("date-picker") == null }
        assertEquals("1", inPeriod())
    }
}
