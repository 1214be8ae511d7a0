/*
 * Tests the editor's parts through two routes. The UI tests compose EditorScreen in a fresh
 * activity, wait with idleUntil and click or type on tagged nodes, and some also reload the saved
 * dream. The prompt test calls EditorViewModel and promptAfterSave directly, and the focus test
 * calls FocusSyncContinuation directly. All four tests share the app's component and its database,
 * so the dream counts they see depend on what is already stored.
 */
package unnamed

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.app.navigation.EditDream
import com.torsavio.dreamcatcher.app.navigation.EditOrigin
import com.torsavio.dreamcatcher.app.navigation.NewDream
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The editor's date, mood, flags and ratings, its leave dialog, and what follows a save. */
@RunWith(RobolectricTestRunner::class)
class EditorPartsTest {
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
    /**
     * newEditor replaces this field with a new activity, so back presses and setContent always
     * reach the editor composed last.
     */
    private var activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Runs the main looper and sleeps 10 ms until done holds or ten seconds pass; it does not fail
     * on timeout, so the next assertion does.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun newEditor(onDone: () -> Unit): UiNode {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { EditorScreen(NewDream(null, EditOrigin.DreamsTab), onDone) }
        val root = ComposeHost.of(activity)!!.root
        // The test treats an enabled title field as the sign that the editor is ready, and types
        // nothing before then.
        idleUntil { root.find("dream-title-field")!!.enabled() }
        return root
    }

    private fun dreams() = runBlocking { component.dreamRepository().getDreams() }

    @Test
    fun dateMoodFlagsAndRatingsAreSavedAndShownAgain() {
        var saved = false
        val root = newEditor { saved = true }
        root.find("dream-date-button")!!.click()
        idleUntil { root.find("date-picker-field") != null }
        // The date is typed in ISO form and read back unchanged before confirming, so the picker
        // confirms the full value.
        root.find("date-picker-field")!!.type("1969-12-30")
        idleUntil { root.find("date-picker-field")!!.text() == "1969-12-30" }
        root.find("date-picker-confirm")!!.click()
        // Each control is awaited before its click because the previous action may still be
        // recomposing; emo-4 picks mood 4, and the two flag controls set nightmare and false
        // awakening.
        for (tag in listOf("emo-4", "dream-nightmare", "dream-false-awakening")) {
            idleUntil { root.find(tag) != null }
            root.find(tag)!!.click()
        }
        root.find("dream-clarity-field")!!.type("3")
        root.find("dream-lucidity-field")!!.type("2")
        root.find("dream-title-field")!!.type("Stairs")
        // Saving waits until the picker has closed and the title is shown, so all earlier input
        // has been applied.
        idleUntil { root.find("date-picker") == null && root.find("dream-title-field")!!.text() == "Stairs" }
        root.find("dream-save")!!.click()
        idleUntil { saved }

        val dream = dreams().single { it.title == "Stairs" }
        // createdAt is compared as a local date in the system zone, so the check does not depend
        // on the time of day stored.
        assertEquals(LocalDate.of(1969, 12, 30), dream.createdAt.toInstant().atZone(ZoneId.systemDefault()).toLocalDate())
        // Expected order: mood 4, nightmare on, recurring off, false awakening on, clarity 3,
        // lucidity 2.
        assertEquals(listOf(4, true, false, true, 3, 2),
            listOf(dream.emoLevel, dream.nightmare, dream.recurring, dream.falseAwakening, dream.clarity, dream.lucidity))

        // The same root is queried after the content is replaced, so the test relies on it
        // reflecting the new EditDream composition.
        activity.setContent { EditorScreen(EditDream(dream.id), {}) }
        idleUntil { root.find("dream-title-field")?.text() == "Stairs" }
        assertTrue(root.find("emo-4")!!.selected())
        assertEquals("3", root.find("dream-clarity-field")!!.text())
    }

    @Test
    fun backWithAChangeAsksAndEachAnswerDoesWhatItSays() {
        // Counts how many times an editor reported it was done; it is shared by all three editors
        // below.
        var left = 0
        var root = newEditor { left++ }
        root.find("dream-title-field")!!.type("Falling")
        idleUntil { root.find("dream-title-field")!!.text() == "Falling" }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { root.find("leave-dialog") != null }
        // Keep closes the dialog without leaving, so the count stays 0.
        root.find("leave-keep")!!.click()
        idleUntil { root.find("leave-dialog") == null }
        assertEquals(0, left)
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { root.find("leave-discard") != null }
        // Discard leaves at once, and the typed title is never stored.
        root.find("leave-discard")!!.click()
        assertEquals(1, left)
        assertTrue(dreams().none { it.title == "Falling" })

        root = newEditor { left++ }
        root.find("dream-title-field")!!.type("Rising")
        idleUntil { root.find("dream-title-field")!!.text() == "Rising" }
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { root.find("leave-save") != null }
        // Save stores the draft before leaving, and the count reaches 2 only after that, hence the
        // wait.
        root.find("leave-save")!!.click()
        idleUntil { left == 2 }
        assertTrue(dreams().any { it.title == "Rising" })

        // An unchanged editor has nothing to ask: back leaves it to the activity.
        root = newEditor { left++ }
        activity.onBackPressedDispatcher.onBackPressed()
        assertNull(root.find("leave-dialog"))
        // With nothing to confirm, the editor lets the back press through and the activity starts
        // finishing.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun everyThirdDreamAsksForAReviewAndAFreeUsersOtherSavesForAnInterstitial() {
        val prompts = mutableListOf<PromptType>()
        // Each round builds a new view model with no key, saves one draft and asks for the
        // post-save prompt; i counts the rounds.
        repeat(3) { i ->
            val before = dreams().size
            val model = EditorViewModel(component, androidx.lifecycle.SavedStateHandle(), null)
            idleUntil { model.draft.value != null }
            // Draft.copy overrides the loaded draft with the given values where its final mask
            // says so; only the title changes between rounds.
            model.saveDraft(Draft.copy(model.draft.value!!, 0L, "Dream $i", null, null, null, false, false, false, 0, 0, 0x7FFB))
            // prepareResult hands its chosen prompt to the callback, which may run later, hence
            // the wait for the list to grow.
            runBlocking { model.prepareResult(true) { prompts += it } }
            idleUntil { prompts.size == i + 1 }
            // The prompt depends on the dream count after the save. With 2 dreams stored before,
            // the save makes 3, and 3 % 3 == 0 gives REVIEW_PROMPT. With 3 before, 4 % 3 is 1 and
            // gives INTERSTITIAL.
            assertEquals(if ((before + 1) % 3 == 0) PromptType.REVIEW_PROMPT else PromptType.INTERSTITIAL, prompts[i])
        }

        // An interstitial goes to the ads manager (none is cached, so it asks for one); a review to
        // the activity's actions.
        val ads = component.reportingManager()
        ads.cache.setEnabled(true)
        // The three dreams saved above are the dreams a free user writes before ads start.
        idleUntil { ads.isEnabled() }
        var reviews = 0
        // A minimal requester whose review request only counts calls, so no review flow runs.
        val actions = object : InAppReviewRequester {
            override val activity: Activity = this@EditorPartsTest.activity
            override val component = this@EditorPartsTest.component
            override fun requestReview(onDone: () -> Unit) { reviews++ }
        }
        promptAfterSave(activity, actions, PromptType.INTERSTITIAL)
        // Either an ad load is in progress or at least one attempt was made, and no ad is on
        // screen yet.
        assertTrue(ads.cache.loading || ads.cache.attempts > 0)
        assertFalse(ads.isShowing)
        promptAfterSave(activity, actions, PromptType.REVIEW_PROMPT)
        assertEquals(1, reviews)
    }

    @Test
    fun aNewDreamsEditorTakesTheFocusOnceItsDraftIsThere() {
        // A null key stands for a new dream and a string for an existing one; only the new dream
        // should record focus.
        for (key in listOf(null, "some-dream")) {
            val model = EditorViewModel(component, androidx.lifecycle.SavedStateHandle(), key)
            val state = MutableState(EditorConfigH())
            // invoke runs the focus step once by hand; with no draft yet it must leave
            // editor_focused unset.
            FocusSyncContinuation(model, FocusManager(), null, state, null).invoke(null, null)
            assertNull(model.storage.get<Boolean>("editor_focused"))
            // Once the state reports a draft, a new dream's editor stores true, while an existing
            // dream's editor leaves the key absent.
            state.value = EditorConfigH(hasDraft = true)
            FocusSyncContinuation(model, FocusManager(), null, state, null).invoke(null, null)
            assertEquals(if (key == null) true else null, model.storage.get<Boolean>("editor_focused"))
        }
    }
}
