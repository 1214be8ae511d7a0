/*
 * Runs the editor end to end through its UI on the app's shared database. A new dream's title,
 * description and tags are typed in. One tag chip is removed and then marked ignored through the
 * snackbar action. The save is then checked in the repository, and the dream is reopened in
 * EditDream mode to see its fields again. idleUntil waits out each asynchronous step.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComposeHost
import androidx.activity.compose.setContent
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.app.navigation.EditDream
import com.torsavio.dreamcatcher.app.navigation.EditOrigin
import com.torsavio.dreamcatcher.app.navigation.NewDream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditorScreenTest {
    /**
     * Runs the main looper and sleeps 10 ms until done holds or ten seconds pass, without failing
     * on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewDreamTypedInTheEditorIsSavedWithItsTagsAndOpensAgainForEditing() {
        val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent
        val store = component.dreamRepository()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var saved = false
        val messages = ClipHolder(kotlinx.coroutines.MainScope())
        activity.setContent {
            // The editor and SnackbarMessage are composed by hand under one provided navigation
            // holder that carries messages, so what the editor posts there shows as nodes the test
            // can find and click.
            LocalProviders.provide(NavigationKeys.LOCAL_NAVIGATION.provides(NavigationHolder(null, null, messages, null, null, null)), ComposableLambdas.remember(1, { c: Any?, _: Any? ->
                (c as Composer).EditorScreen(NewDream(null, EditOrigin.DreamsTab), { saved = true }); AppHelpersKt.SnackbarMessage(messages, false, c, 0); Unit }, this), this, 0)
        }
        val root = ComposeHost.of(activity)!!.root
        idleUntil { root.find("dream-title-field")!!.enabled() }

        // type returns whether the text was accepted; asserting it catches a field that ignores
        // input.
        assertTrue(root.find("dream-title-field")!!.type("Flying"))
        assertTrue(root.find("dream-desc-field")!!.type("Over the sea"))
        // Typed tags turn into chips up to the last separator; a tap on a chip takes its tag off, and
        // its message's action ignores it.
        assertTrue(root.find("dream-tags-field")!!.type("stairs, night, dark"))
        idleUntil { root.find("night") != null }
        // After the last comma only the text " dark" stays in the field, leading space kept, while
        // stairs and night became chips.
        assertEquals(" dark", root.find("dream-tags-field")!!.text())
        assertTrue(root.find("night")!!.click())
        idleUntil { root.find("night removed") != null }
        assertTrue(root.find("snackbar-action")!!.click())
        idleUntil { root.find("night is ignored") != null }
        // The ignored flag is written asynchronously, so the repository is polled before it is
        // asserted.
        idleUntil { runBlocking { component.journalRepository().findEntry("night") }?.ignored == true }
        assertTrue(runBlocking { component.journalRepository().findEntry("night") }!!.ignored)
        // The ignored tag is no longer shown as a chip.
        assertEquals(null, root.find("night"))
        assertTrue(root.find("dream-save")!!.click())
        idleUntil { saved }

        val dream = runBlocking { store.getDreams() }.single { it.title == "Flying" }
        assertEquals("Over the sea", dream.desc)
        // Only stairs is saved: night was removed, and dark never became a chip because no
        // separator followed it.
        assertEquals(listOf("stairs"), dream.tags.map { it.name })

        activity.setContent { EditorScreen(EditDream(dream.id), {}) }
        idleUntil { root.find("dream-title-field")?.text() == "Flying" }
        assertEquals("Over the sea", root.find("dream-desc-field")!!.text())
    }
}
