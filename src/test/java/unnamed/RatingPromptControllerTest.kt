/*
 * Tests RatingPromptController's timing with a stored install date, a stored launch count and
 * Robolectric's settable clock. A prompt is raised only at seven or more days after install, with
 * three or more launches and a Filter of (true, false). After a prompt, the next one waits ten
 * days. Each check sets the clock, emits a filter and reads whether the callback's counter rose.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["unnamed"])
class RatingPromptControllerTest {
    /**
     * Each read builds a new AppStorage over the same preferences.
     */
    private val storage get() = AppStorage(RuntimeEnvironment.getApplication())
    /**
     * installedAt and day are both 86,400,000 ms, so the first allowed prompt is at 8 days:
     * 691,200,000 ms.
     */
    private val installedAt = TimeUnit.DAYS.toMillis(1)
    private val day = TimeUnit.DAYS.toMillis(1)
    private var prompts = 0
    /**
     * Built lazily on first use, which always comes after installed() has written the install date
     * and launch count.
     */
    private val controller by lazy { RatingPromptController(storage) { prompts++ } }

    private fun installed(launches: Int) {
        storage.setAppInstallDate(installedAt)
        storage.setAppStartCount(launches)
    }

    /** Whether a check at [time] raises the prompt. */
    private fun promptsAt(time: Long, filter: Filter = Filter(true, false)): Boolean {
        // The counter is compared before and after, so only a prompt from this one emit counts.
        val before = prompts
        SystemClock.setCurrentTimeMillis(time)
        runBlocking { controller.emit(filter) }
        return prompts > before
    }

    @Test
    fun promptShowsAfterSevenDaysAndThreeLaunchesUntilDismissed() {
        installed(3)
        assertTrue(promptsAt(installedAt + 7 * day))
        assertTrue(controller.enabled.value && controller.accepts(Filter(true, false)))
        // events holds the time of the last prompt, which is the clock value set for that check.
        assertEquals(installedAt + 7 * day, controller.events.value)
        controller.clear()
        assertFalse(controller.enabled.value)
    }

    @Test
    fun eachConditionHoldsBackThePrompt() {
        installed(3)
        // One millisecond short of seven days.
        assertFalse(promptsAt(installedAt + 7 * day - 1))
        installed(2)
        assertFalse(promptsAt(installedAt + 7 * day))
        installed(3)
        // Both filter flags must match, (true, false), for the prompt to show.
        assertFalse(promptsAt(installedAt + 7 * day, Filter(false, false)))
        assertFalse(promptsAt(installedAt + 7 * day, Filter(true, true)))
        assertFalse(controller.accepts(Filter(true, true)))
        // Rejected filters leave the controller disabled.
        assertFalse(controller.enabled.value)
    }

    @Test
    fun nextPromptComesTenDaysAfterTheLast() {
        installed(3)
        val first = installedAt + 7 * day
        assertTrue(promptsAt(first))
        // One millisecond before the ten-day gap is refused, and the exact gap is accepted.
        assertFalse(promptsAt(first + 10 * day - 1))
        assertTrue(promptsAt(first + 10 * day))
    }
}
