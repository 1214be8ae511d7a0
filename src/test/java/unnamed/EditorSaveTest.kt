/*
 * Tests the save path below the editor on an in-memory Room database. A draft is serialized to
 * JSON and restored, its tag names become tag entries, and the resulting model is inserted and
 * read back. Other tests pin down three rules: the JSON defaults and required fields, ratings
 * leaving the draft only after their slider moved, and how suggested tags are merged into a
 * draft's tags.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The editor's save, through what EditorViewModel hands it to: the stored draft, the tag and dream stores. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditorSaveTest {
    /**
     * ignoreUnknownKeys lets stored JSON that has extra fields still decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Every draft gets mood 2 and its first flag on, which the read-back checks; storedClarity
     * fills the tenth argument.
     */
    private fun draft(title: String, desc: String, tags: List<DraftTag>, storedClarity: Int? = null) =
        Draft("d1", 1_700_000_000_000, title, desc, tags, 2, true, false, false, storedClarity, null, 0, 0, false, false)

    private fun item(name: String, ignored: Boolean = false) = RemoteItem(name = name, ignored = ignored, createdAt = Date(0), updatedAt = Date(0))

    @Test fun storedDraftIsSavedWithItsTags() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val maintenance = CacheMaintenance(db)
        // The trailing lambdas are empty change callbacks; the dream and tag stores share one
        // CacheMaintenance on the same database.
        val dreams = DreamStore(db, maintenance, RowCounter(db)) {}
        val tags = EntryRepository(db, maintenance) {}
        // The title and description carry surrounding spaces so the save's trimming shows: the
        // title comes back as Flying, and the blank description as null.
        val stored = json.encodeToString(Draft.Companion.serializer(), draft("  Flying ", " ", listOf(DraftTag("sea"), DraftTag("Moon"))))
        val restored = json.decodeFromString(Draft.Companion.serializer(), stored)

        // Restored tags are DraftTag items, and only their names go to fetchEntries, which returns
        // stored tags dated at the draft's creation time.
        val names = restored.tags.mapTo(ArrayList()) { tag -> (tag as DraftTag).name }
        // toModel takes a later time as its first argument, yet the read-back creation date stays
        // the draft's own, as asserted below.
        assertTrue(dreams.insertDream(restored.toModel(Date(1_800_000_000_000), tags.fetchEntries(names, Date(restored.createdAt)))))

        val read = dreams.getDreamById("d1")!!
        assertEquals("Flying", read.title)
        assertNull(read.desc)
        assertEquals(Date(1_700_000_000_000), read.createdAt)
        assertEquals(setOf("sea", "Moon"), read.tags.map { it.name }.toSet())
        assertEquals(2, read.emoLevel)
        db.close()
    }

    @Test fun storedDraftNeedsIdAndTimeAndDefaultsTheRest() {
        // Decoding succeeds with only id and createdAt and fills the rest with defaults, while
        // JSON lacking createdAt throws MissingFieldException.
        val restored = json.decodeFromString(Draft.Companion.serializer(), """{"id":"d2","createdAt":5}""")
        assertEquals("", restored.title)
        assertEquals(emptyList<DraftTag>(), restored.tags)
        assertFalse(restored.clarityMoved)
        assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(Draft.Companion.serializer(), """{"id":"d2","title":"x"}""")
        }
    }

    @Test fun ratingIsSentOnlyOnceTheSliderMoved() {
        val untouched = draft("t", "", emptyList(), storedClarity = 3)
        // Before any slider moves, the stored clarity 3 still goes into the model.
        assertEquals(3, Draft.toModelNow(untouched).clarity)
        // Every bit but clarity (0x800) and its moved flag (0x2000) keeps the draft's value.
        val moved = Draft.copy(untouched, 0L, null, null, null, null, false, false, false, 5, 0, 0x57FF)
        // After the copy sets clarity 5 and its moved flag, the model takes 5; lucidity keeps the
        // draft's null.
        assertEquals(5, Draft.toModelNow(moved).clarity)
        assertNull(Draft.toModelNow(moved).lucidity)
    }

    @Test fun addedTagsSkipKnownAndIgnoredOnesAndStopAtTheLimit() {
        val model = Draft.toModelNow(draft("t", "", listOf(DraftTag("Sea"))))
        // Sea is already on the draft and sea matches it regardless of case, so it is skipped.
        // moon is added, and the ignored work is dropped and reported through the ignored flag.
        val added = normalizeTags(model, listOf(item("sea"), item("moon"), item("work", ignored = true)))
        assertEquals(listOf("Sea", "moon"), added.state.tags.map { it.name })
        assertTrue(added.ignored)
        assertFalse(added.limitReached)

        // TAG_LIMIT new names go to a draft that already has one tag, so one name cannot fit; the
        // result stops at TAG_LIMIT and reports the limit.
        val full = normalizeTags(model, (1..TAG_LIMIT).map { item("t$it") })
        assertEquals(TAG_LIMIT, full.state.tags.size)
        assertTrue(full.limitReached)
    }
}
