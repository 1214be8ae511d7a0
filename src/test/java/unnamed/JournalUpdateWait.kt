package unnamed

import android.os.Looper
import com.torsavio.dreamcatcher.ApplicationClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Idles the main looper until the journal update, which MainActivity's start runs on another
 * thread, is over, so the cover after it shows however long the update takes.
 */
fun awaitJournalUpdate() {
    val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (component.stateFlow.value.isReady()) return shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
