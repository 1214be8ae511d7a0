/*
 * Checks the export dialog reached from About. Confirming starts a chooser that wraps a text/csv
 * send intent. Its stream points at a file in the external cache. Parsing that file must give the
 * header and one row matching the stored dream's fields. Cancel must close the dialog and start
 * nothing. started polls for the next started intent, and parse reads quoted CSV back into rows.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.compose.ComposeHost
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import java.io.File
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExportDreamsTest {
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent

    /** The about screen's export dialog, opened from the Dreams menu. */
    private fun openExport(): UiNode {
        // The flag is committed and refreshed before the activity is built, so the Dreams menu is
        // present.
        component.onboardingManager().let { it.provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit(); it.refresh() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitJournalUpdate()
        val root = ComposeHost.of(activity)!!.root
        for (tag in listOf("dreams-menu", "menu-About", "about-export")) {
            // The looper is idled before each click, so each tag's screen is composed before it is
            // searched.
            shadowOf(Looper.getMainLooper()).idle()
            root.find(tag)!!.click()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return root
    }

    /**
     * Polls up to 100 times with 20 ms sleeps, about 2 seconds. The cancel test relies on it
     * returning null when nothing is started in that time.
     */
    private fun started(): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun theConfirmSharesTheJournalAsCsvRowsThatReadBackAsTheDreamsFields() {
        val day = Date(1_700_000_000_000)
        runBlocking {
            component.dreamRepository().deleteAllDreams()
            val tags = component.journalRepository().fetchEntries(arrayListOf("sea"), day)
            component.dreamRepository().insertDream(
                DreamResult("x1", day, day, "Flying, \"high\"", "Over the sea,\nthen home", tags, 5, true, false, true, 3, 2, null, null, false))
        }
        openExport().find("export-confirm")!!.click()

        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent as its EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/csv", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file is opened by the uri's last path segment in the external cache directory. The
        // export must therefore write it there under that name.
        val text = File(RuntimeEnvironment.getApplication().externalCacheDir, uri.lastPathSegment!!).readText()
        // Formats the date to the minute, in the US locale and the default time zone.
        val date = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(day)
        // Expects one header row and one dream row. Booleans appear as true or false, the numbers
        // as 3 and 2, the tag as sea and 5 as Happy.
        assertEquals(
            listOf(DreamsCsv.HEADER, listOf(date, "Flying, \"high\"", "Over the sea,\nthen home", "sea", "Happy", "true", "false", "true", "3", "2")),
            parse(text))
        // The journal is emptied again, since the database outlives this test within the run.
        runBlocking { component.dreamRepository().deleteAllDreams() }
    }

    @Test
    fun cancelClosesTheDialogAndSharesNothing() {
        val root = openExport()
        root.find("export-cancel")!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(root.find("export-dialog"))
        assertNull(started())
    }

    /** Reads CSV rows back: quoted fields may hold commas, line breaks and doubled quotes. */
    private fun parse(text: String): List<List<String>> {
        // Works character by character with a quoted flag. Commas and line breaks end a field only
        // outside quotes, and a row is emitted only at a line break, so a last row without one is
        // dropped. Tracing "a ""b"",c",d and a newline gives the fields a "b",c and d.
        val rows = ArrayList<List<String>>()
        var row = ArrayList<String>()
        val field = StringBuilder()
        var quoted = false
        var i = 0
        while (i < text.length) {
            val c = text[i]
            when {
                // This branch comes before the lone-quote branch because when takes the first
                // match. Without that order, a doubled quote would close the field.
                quoted && c == '"' && text.getOrNull(i + 1) == '"' -> { field.append('"'); i++ }
                c == '"' -> quoted = !quoted
                !quoted && c == ',' -> { row.add(field.toString()); field.clear() }
                !quoted && c == '\n' -> { row.add(field.toString()); field.clear(); rows.add(row); row = ArrayList() }
                else -> field.append(c)
            }
            i++
        }
        return rows
    }
}
