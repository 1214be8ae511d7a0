/*
 * Drives the dreams screen's menu inside a Robolectric activity. The screen is composed with a
 * callback that records each key it asks to open. The menu button is clicked to reveal its items,
 * then the notifications item is clicked. After each click the main looper is idled, so
 * recomposition runs before the next lookup. The test expects the item to be absent before the
 * menu opens and after it closes, and exactly one Notifications key recorded.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import androidx.lifecycle.SavedStateHandle
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.Notifications
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DreamsMenuTest {
    @Test
    fun theMenuOpensAndAnItemClosesItAndOpensItsScreen() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val opened = ArrayList<AppKey>()
        val viewModel = DreamsViewModel(component, SavedStateHandle())
        // opened::add collects every key the screen asks to open, in order, so the final assertion
        // sees all navigation the clicks caused.
        activity.setContent { OpalTheme { DreamsScreen(viewModel, opened::add) } }
        val root = ComposeHost.of(activity)!!.root
        assertNull(root.find("menu-Notifications"))

        root.find("dreams-menu")!!.click()
        // Idling the main looper lets the click's state change recompose the tree; the menu item
        // is looked up only after that.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Reminders", root.find("menu-Notifications")!!.find("Reminders")!!.text())
        root.find("menu-Notifications")!!.click()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf<AppKey>(Notifications), opened)
        assertNull(root.find("menu-Notifications"))
    }
}
