/*
 * Composes SnackbarMessage over a ClipHolder and posts two messages: one with an Undo action and
 * one without. Only the first is shown at first. Its action runs the callback and dismisses it,
 * and then the second appears with no action button. Advancing the main looper five seconds, past
 * the plain message's four-second display, removes it as well.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShellMessagesTest {
    @Test
    fun postedMessagesShowInTurnAnUndoRunsItsActionAPlainOneGoesAfterFourSeconds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // MainScope runs on the main looper, so idle and idleFor below drive the holder's timing.
        val holder = ClipHolder(MainScope())
        activity.setContent { AppHelpersKt.SnackbarMessage(holder, false, this, 0) }
        val root = ComposeHost.of(activity)!!.root
        val main = shadowOf(Looper.getMainLooper())
        var undone = 0
        Snackbars.show(holder, "Tag removed", "Undo", { undone++ }, 24)
        Snackbars.show(holder, "Saved", null, null, 24)
        main.idle()
        // The first message is shown in the top slot while the second waits.
        assertNotNull(root.find("snackbar-top")!!.find("Tag removed"))

        root.find("snackbar-action")!!.click()
        main.idle()
        assertEquals(1, undone)
        assertNull(root.find("Tag removed"))
        assertNotNull(root.find("snackbar-top")!!.find("Saved"))
        // The plain message has no action button.
        assertNull(root.find("snackbar-action"))

        // Five seconds is past the four-second display time of a plain message.
        main.idleFor(Duration.ofSeconds(5))
        assertNull(root.find("Saved"))
    }
}
