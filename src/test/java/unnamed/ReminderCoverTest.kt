/*
 * Shows that the root cover displays the "updating dream journal" text only while the journal
 * update is RUNNING. Holding MigrationRunner.mutex keeps resolveState blocked on an IO thread. The
 * test waits for RUNNING to be published and idles the main looper so the screen recomposes before
 * checking. Releasing the lock lets the update finish, the text disappears, and the subscriber
 * count on the state flow drops to 2.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import com.torsavio.dreamcatcher.ApplicationClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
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
class ReminderCoverTest {
    @Test
    fun theRootShowsTheJournalUpdateWhileItRunsAndNotOnceItIsOver() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        // Onboarding is marked complete with commit, which writes at once, and the manager is
        // refreshed before the view model is built.
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ReminderCoverViewModel(component, SavedStateHandle())
        val actions = MainActivityActions(activity, component)
        activity.setContent { OpalTheme { ReminderCover(viewModel, actions) } }
        val root = ComposeHost.of(activity)!!.root
        // The text is read from resources so the lookup matches the string on screen.
        val text = activity.getString(com.torsavio.dreamcatcher.R.string.updating_dream_journal)

        // The journal move waits for its lock, so the update stays RUNNING until it is let go.
        runBlocking { MigrationRunner.mutex.lock() }
        // Runs on IO, because resolveState waits for the held lock and would block the test
        // thread.
        val update = CoroutineScope(Dispatchers.IO).async { component.resolveState() }
        // Waits until RUNNING is published, so the assertion does not race the update.
        runBlocking { component.stateFlowCollector.first { it == SyncStatus.RUNNING } }
        // Idling lets compose apply the new state before the tree is searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(root.find(text))

        MigrationRunner.mutex.unlock()
        // After the lock is released, the update completes with NOT_NEEDED.
        assertEquals(SyncStatus.NOT_NEEDED, runBlocking { update.await() })
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(root.find(text))
        // The status view's collector left with it; the cover state and the shell still follow the update.
        assertEquals(2, component.stateFlow.subscriptionCount.value)
    }
}
