/*
 * Walks the passcode lock flow. The settings screen's enable button pushes a PinLock key in Set
 * mode, and the test then composes PinLockContent for that key itself and taps digits by their
 * tags. After checking the prompts and the stored code, it shows settings again, where a change
 * option now appears and the same enable button turns the lock off.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.Dreams
import com.torsavio.dreamcatcher.app.navigation.PinLock
import com.torsavio.dreamcatcher.app.navigation.PinLockMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasscodeSettingsTest {
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val navigation = NavigationStack(
        mapOf(NavigationTab.Dreams to ArrayList<Any>(), NavigationTab.Patterns to ArrayList<Any>()),
        MutableState(NavigationTab.Dreams),
    )
    private val root get() = ComposeHost.of(activity)!!.root

    private fun showSettings() = activity.setContent {
        startProviders(arrayOf(NavigationKeys.LOCAL_NAVIGATION.provides(NavigationHolder(navigation, null, null, null, null, null))))
        AppHelpersKt.PasscodeSettingsScreen(0, this)
        endProviders()
    }

    private fun tap(tag: String) {
        assertTrue(root.find(tag)!!.click())
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enablingTheLockAsksTwiceForTheSamePasscodeAndStoresItForTheLock() {
        showSettings()
        // With no code stored, the settings screen offers no change option.
        assertNull(root.find("passcode-change"))
        tap("passcode-enable")
        // The last key on the current tab's stack is the one that the enable tap pushed.
        val key = navigation.currentStack().last() as PinLock
        assertEquals(PinLockMode.Set, key.mode)

        // The lock screen is composed directly rather than through navigation. Its done callback
        // pops the stack, and the Dreams-only stack checked below relies on that pop.
        activity.setContent { PinLockContent(key, null) { navigation.pop() } }
        "1234".forEach { tap("pin-key-$it") }
        assertEquals(activity.getString(R.string.passcode_repeat), root.find("pin-text")!!.text())
        "5678".forEach { tap("pin-key-$it") }
        // The second entry 5678 differs from the first entry 1234, so the prompt reports no match
        // and nothing is stored.
        assertEquals(activity.getString(R.string.passcode_no_match), root.find("pin-text")!!.text())
        assertNull(component.preferences().settings().code)
        "4321".forEach { tap("pin-key-$it") }
        "4321".forEach { tap("pin-key-$it") }
        assertEquals("4321", component.preferences().settings().code)
        // A stored code pops PinLock, which leaves only the Dreams key.
        assertEquals(listOf(Dreams), navigation.currentStack())

        showSettings()
        assertNotNull(root.find("passcode-change"))
        // With a code stored, the same enable tag turns the lock off and clears the code.
        tap("passcode-enable")
        assertNull(component.preferences().settings().code)
    }
}
