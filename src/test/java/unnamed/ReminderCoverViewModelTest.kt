/*
 * Follows ReminderCoverViewModel through its cover states using the app's shared container. It
 * shows NotReadyCover before the journal update resolves, DisabledCover after that while
 * onboarding is unfinished, and no cover once onboarding completes. A tapped morning reminder's
 * intent extra yields a MorningNewDream cover. The second test records a pause 61 seconds ago and
 * checks that the cover locks only once a passcode is stored.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.torsavio.dreamcatcher.ApplicationClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderCoverViewModelTest {
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent

    /** What the root would show now, with the cover state collected as the root collects it. */
    private fun cover(viewModel: ReminderCoverViewModel): CoverUi? {
        // Collects uiState on the main dispatcher the way the root does, idles the looper so
        // upstream values arrive, then reads the value. The job is cancelled so no collector
        // outlives the call.
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.also { job.cancel() }
    }

    @Test
    fun theCoverFollowsTheJournalUpdateOnboardingAndATappedReminder() {
        val viewModel = ReminderCoverViewModel(component, SavedStateHandle())
        // Before the journal update resolves, the cover is NotReadyCover.
        assertEquals(NotReadyCover, cover(viewModel))
        assertEquals(SyncStatus.NOT_NEEDED, runBlocking { component.resolveState() })
        // Once resolved, with onboarding not yet complete, the cover is DisabledCover.
        assertEquals(DisabledCover, cover(viewModel))

        component.preferences().prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        // With onboarding complete there is no cover.
        assertEquals(null, cover(viewModel))

        val intent = Intent().putExtra("MorningNotificationController.ARG_EXTRA_ADD_DREAM", true)
        // The extra yields a MorningNewDream cover and is removed from the intent.
        viewModel.handleIntent(intent)
        assertEquals(ReminderCover(ReminderType.MorningNewDream), cover(viewModel))
        assertEquals(false, intent.hasExtra("MorningNotificationController.ARG_EXTRA_ADD_DREAM"))
    }

    @Test
    fun aMinuteAwayLocksTheCoverOnlyWithAPasscode() {
        val viewModel = ReminderCoverViewModel(component, SavedStateHandle())
        // 61,000 ms is one second past the one-minute limit.
        component.clock.record(System.currentTimeMillis() - 61_000)
        viewModel.updateCoverLock()
        // Without a passcode, even a long pause does not lock.
        assertEquals(false, viewModel.coverState.locked)

        component.preferences().prefs.edit().putString("pref_passcode", "1234").commit()
        viewModel.updateCoverLock()
        // With a passcode stored, the same recorded pause locks the cover.
        assertEquals(true, viewModel.coverState.locked)
    }
}
