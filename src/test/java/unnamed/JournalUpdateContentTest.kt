/*
 * Checks that the sync status content shows the "updating dream journal" text while the status is
 * RUNNING and removes it once the status is DONE. The status sits in a mutable state that the
 * content reads, so setting it and idling the main looper redraws the tree before the second set
 * of checks.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JournalUpdateContentTest {
    @Test
    fun statusViewShowsWhileTheUpdateRunsAndGoesWhenItIsDone() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val status = StateFactory.mutableStateOf(SyncStatus.RUNNING)
        activity.setContent { OpalTheme { ArgumentChecks.syncStatusContent(status.value as SyncStatus, this, 0) } }
        val root = ComposeHost.of(activity)!!.root
        val text = activity.getString(com.torsavio.dreamcatcher.R.string.updating_dream_journal)
        assertNotNull(root.find(text))

        status.value = SyncStatus.DONE
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(root.find(text))
        // Zero children means that DONE draws nothing at all, not merely a view without the text.
        assertEquals(0, root.children.size)
    }
}
