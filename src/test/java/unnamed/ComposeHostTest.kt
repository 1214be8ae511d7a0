package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComposeHostTest {
    /** A body in the compiled form: a remembered state, a counter text and two tappable nodes. */
    private class Counter(val activity: ComponentActivity) : Function2<Any?, Any?, Unit> {
        override fun invoke(composer: Any?, changed: Any?) {
            composer as Composer
            composer.startRestartGroup(1)
            var count = composer.rememberedValue()
            if (count === ComposerMarkers.EMPTY) {
                count = StateFactory.mutableStateOf(0)
                composer.updateRememberedValue(count)
            }
            val state = count as MutableState
            TextRenderer.renderString("Count: ${state.value}", CoroutineLauncher.testTag(EmptyModifier.INSTANCE, "count"), null, 1, true, 1, 1, null, composer, 0, 0)
            val more = ClickableModifiers.clickable(EmptyModifier.INSTANCE, true, null, { state.value = state.value as Int + 1 }, 0)
            TextRenderer.renderString("More", more, null, 1, true, 1, 1, null, composer, 0, 0)
            val close = ClickableModifiers.clickable(EmptyModifier.INSTANCE, true, null, FinishActivityAction(activity, 0), 0)
            TextRenderer.renderString("Close", CoroutineLauncher.testTag(close, "close"), null, 1, true, 1, 1, null, composer, 0, 0)
            composer.endRestartGroup()
        }
    }

    @Test
    fun tapRunsTheCallbackAndAStateWriteRecomposes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Counter(activity).invoke(this, 0) }
        val root = ComposeHost.of(activity)!!.root
        assertEquals("Count: 0", root.find("count")!!.text())

        assertTrue(root.find("More")!!.click())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Count: 1", root.find("count")!!.text())
        assertEquals(3, root.children.size)

        assertTrue(root.find("close")!!.click())
        assertTrue(activity.isFinishing)
    }
}
