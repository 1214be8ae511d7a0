/*
 * Checks a dream's interpretation from its detail. With the default GenerativeModel answer, the
 * screen shows the service error text. With the answer replaced by a fixed response, the screen
 * shows that text. The text must also be stored under the dream's id in the detail repository. The
 * dream is inserted before the activity starts, and local settle and tap helpers poll and click by
 * text or tag.
 */
package unnamed

import android.os.Looper
import androidx.activity.compose.ComposeHost
import com.google.firebase.ai.GenerativeModel
import com.google.firebase.ai.type.GenerateContentResponse
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterpretationScreenTest {
    /**
     * Keeps the hook's current lambda so tearDown can put it back. A replaced answer would
     * otherwise reach later tests.
     */
    private val answer = GenerativeModel.answer

    @After fun tearDown() {
        GenerativeModel.answer = answer
    }

    @Test
    fun theDetailsInterpretationShowsTheServicesErrorThenTheModelsAnswerWhichIsStored() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        // The dream is dated from the service's own clock instead of a fixed instant.
        val day = Date(InterpretationService.clock())
        runBlocking {
            component.dreamRepository().insertDream(
                DreamResult("interpreted", day, day, "A flight to interpret", "Warm wind.", emptyList(), null, false, false, false, null, null, null, null, false))
        }
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        val root = ComposeHost.of(activity)!!.root
        fun settle(until: () -> Boolean) {
            repeat(100) { if (until()) return; shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
        }
        fun tap(target: String) = assertTrue(root.all().first { it.onClick() != null && it.find(target) != null }.click())

        settle { root.find("dream-row-title") != null }
        tap("A flight to interpret")
        settle { root.find("detail-interpret") != null }
        tap("detail-interpret")
        settle { root.find("interpretation-error") != null }
        // The first request, made with the default answer, must end in the error row with this
        // message.
        assertTrue(root.find("interpretation-error")!!.text()!!.contains("No generative model service is reachable here"))

        // Back leaves the error view. The next settle waits for the detail's interpret row before
        // retrying.
        activity.onBackPressed()
        // The new answer ignores both arguments and always returns this one response.
        GenerativeModel.answer = { _, _ -> GenerateContentResponse("A flight of freedom.") }
        settle { root.find("detail-interpret") != null }
        tap("detail-interpret")
        settle { root.find("interpretation-text") != null }
        assertEquals("A flight of freedom.", root.find("interpretation-text")!!.text())
        // The stored text is read back by the dream's id through the repository, cast to
        // RowCounter.
        assertEquals("A flight of freedom.", runBlocking { (component.detailRepository.value as RowCounter).findValueByKey("interpreted") })
    }
}
