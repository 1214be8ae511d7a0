/*
 * Exercises the dream, tag and interpretation stores together on one Room database. open wires
 * DreamStore, EntryRepository and RowCounter to a shared CacheMaintenance, and the dream store's
 * change callback counts its writes. Most tests use a fresh in-memory database from setUp; the
 * first test switches to the app's singleton database, which tearDown leaves open. Together the
 * tests pin down tag reuse regardless of case, link replacement when a dream is saved again, and
 * search and cursor paging order. They also cover server deletions and interpretation replacement.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JournalStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase
    private lateinit var dreams: DreamStore
    private lateinit var tags: EntryRepository
    private lateinit var interpretations: RowCounter
    /**
     * Incremented by DreamStore's change callback, so it counts the changes the store notified.
     */
    private var changes = 0

    /**
     * open may run again inside a test; it replaces every store, so all of them point at the new
     * database.
     */
    private fun open(database: AppDatabase) {
        db = database
        val pendingDeletes = CacheMaintenance(db)
        interpretations = RowCounter(db)
        dreams = DreamStore(db, pendingDeletes, interpretations) { changes++ }
        tags = EntryRepository(db, pendingDeletes) {}
    }

    @Before fun setUp() = open(Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build())

    // The app's own database is a singleton that later tests open through their container: it stays open.
    @After fun tearDown() { if (db !== AppDatabase.getInstance(context)) db.close() }

    private fun dream(id: String, createdAt: Date, tagItems: List<RemoteItem>, title: String? = null) =
        DreamResult(id, createdAt, createdAt, title, null, tagItems, null, false, false, false, null, null, null, null, false)

    /**
     * Every tag is fetched with the same fixed date; fetchEntries returns stored tags for the
     * names given.
     */
    private suspend fun tagged(vararg names: String) = tags.fetchEntries(arrayListOf(*names), Date(1_000))

    @Test fun dreamWrittenThroughTheStoreReadsBackWithTagsAndInterpretation() = runBlocking {
        open(AppDatabase.getInstance(context))
        val day = Date(1_700_000_000_000)
        // The blank name is dropped, so d1 ends up with two tags, as the read-back shows.
        assertTrue(dreams.insertDream(dream("d1", day, tagged("ocean", " ", "Moon"), "Flying over the harbour")))
        assertEquals(1, changes)

        val read = dreams.getDreamById("d1")!!
        assertEquals("Flying over the harbour", read.title)
        assertEquals(setOf("ocean", "Moon"), read.tags.map { it.name }.toSet())
        // A year filter of HARBOUR still finds d1 through its title, regardless of case; a tag
        // filter of moon finds the Moon tag.
        assertEquals(listOf("d1"), dreams.searchDreams(DreamFilter(year = "HARBOUR"), true).map { it.id })
        assertEquals(listOf("d1"), dreams.searchDreams(DreamFilter(tag = "moon"), false).map { it.id })
        // count is the number of dreams linked to the tag, here one.
        assertEquals(1, tags.findEntry("OCEAN")!!.count)

        // The app's database is shared by the tests of a run: what this test adds is counted.
        val rowsBefore = interpretations.countRows()
        interpretations.insertEntry("d1", "A dream of freedom.", day.time)
        assertEquals(rowsBefore + 1, interpretations.countRows())
        assertEquals("A dream of freedom.", interpretations.findValueByKey("d1"))

        assertTrue(dreams.deleteDream("d1"))
        assertNull(dreams.getDreamById("d1"))
        // The links went with the dream; the tags stay.
        assertEquals(listOf(0, 0), tags.getAllEntries().filter { it.name == "ocean" || it.name == "Moon" }.map { it.count })
    }

    @Test fun knownTagIsReusedAndUpdatingItKeepsItsLinks() = runBlocking {
        dreams.insertDream(dream("d1", Date(5_000), tagged("ocean")))
        val again = tagged("Ocean")
        // Ocean resolves to the existing ocean row, so both dreams share one tag id.
        assertEquals(tags.findEntry("ocean")!!.id, again.single().id)
        dreams.insertDream(dream("d2", Date(6_000), again))

        // Marking the tag ignored rewrites its row: the links of both dreams must survive.
        assertTrue(tags.saveEntry("OCEAN", true, false))
        assertFalse(tags.saveEntry("ocean", true, false))
        val ocean = tags.findEntry("ocean")!!
        // Both links survive the rewrite, and there is still a single tag row.
        assertEquals(2, ocean.count)
        assertTrue(ocean.ignored)
        assertEquals(1, tags.getAllEntries().size)
    }

    @Test fun savingADreamAgainReplacesItsTagLinks() = runBlocking {
        dreams.insertDream(dream("d1", Date(5_000), tagged("ocean", "moon")))
        // Inserting under the same id replaces the dream instead of adding one, and its tag links
        // become the new set.
        dreams.insertDream(dream("d1", Date(5_000), tagged("moon", "train")))
        assertEquals(setOf("moon", "train"), dreams.getDreamById("d1")!!.tags.map { it.name }.toSet())
        assertEquals(1, dreams.getDreams().size)
        // The tag no dream uses any more is cleared; an ignored one stays.
        tags.saveEntry("the", true, true)
        tags.clearAndNotify()
        assertEquals(setOf("moon", "train", "the"), tags.getAllEntries().map { it.name }.toSet())
        // removeEntry matches TRAIN to train regardless of case and returns false once the tag is
        // gone; the dream's link to it goes with it.
        assertTrue(tags.removeEntry("TRAIN"))
        assertFalse(tags.removeEntry("train"))
        assertEquals(setOf("moon"), dreams.getDreamById("d1")!!.tags.map { it.name }.toSet())
    }

    @Test fun searchPagesByCursorAndMatchesAYearByDate() = runBlocking {
        val zone = ZoneId.systemDefault()
        // Both dates are built in the system zone, so the 2023 year filter matches them wherever
        // the test runs.
        val newYear = Date.from(LocalDate.of(2023, 1, 1).atStartOfDay(zone).toInstant())
        val lastDay = Date.from(LocalDate.of(2023, 12, 31).atTime(23, 59).atZone(zone).toInstant())
        dreams.insertDream(dream("a", newYear, emptyList()))
        dreams.insertDream(dream("b", lastDay, emptyList()))
        dreams.insertDream(dream("c", lastDay, emptyList()))
        // d is 60,001 ms after the last minute of 2023, so it falls in 2024 and matches the 2023
        // filter only through its title.
        dreams.insertDream(dream("d", Date(lastDay.time + 60_001), emptyList(), "2023 memories"))

        // Results come newest first; b and c share a timestamp and c precedes b, so ties go by id
        // descending.
        assertEquals(listOf("d", "c", "b", "a"), dreams.searchDreams(DreamFilter(year = "2023"), true).map { it.id })
        val first = dreams.searchDreamsPage(DreamFilter(), 2, null, null)
        assertEquals(listOf("d", "c"), first.map { it.id })
        // The cursor is the last row's createdAt and id, which together resume after c even though
        // b has the same time.
        val next = dreams.searchDreamsPage(DreamFilter(), 2, first.last().createdAt, first.last().id)
        assertEquals(listOf("b", "a"), next.map { it.id })
    }

    @Test fun aDreamDeletedOnTheServerGoesWithItsInterpretation() = runBlocking {
        dreams.insertDream(dream("d1", Date(5_000), emptyList()).copy(remoteObjectId = 7))
        dreams.insertDream(dream("d2", Date(6_000), emptyList()).copy(remoteObjectId = 8))
        interpretations.insertEntry("d1", "gone", 1_000)
        interpretations.insertEntry("d2", "kept", 1_000)
        // Called with remote id 7, it removes the dream carrying that id: true while there is one,
        // false once it is gone.
        assertTrue(dreams.countDreamsWithTagInYear(7))
        assertFalse(dreams.countDreamsWithTagInYear(7))
        assertEquals(listOf("d2"), dreams.getDreams().map { it.id })
        assertNull(interpretations.findValueByKey("d1"))
        // Only d2's interpretation is left, so removing d1 also removed its cached text.
        assertEquals(1, interpretations.countRows())
    }

    @Test fun aNewInterpretationReplacesTheOldOneAndCountsByTime() = runBlocking {
        interpretations.insertEntry("d1", "first", 1_000)
        // A second entry for the same key replaces the first, so the table holds two rows, not
        // three.
        interpretations.insertEntry("d1", "second", 2_000)
        interpretations.insertEntry("d2", "other", 3_000)
        assertEquals(2, interpretations.countRows())
        assertEquals("second", interpretations.findValueByKey("d1"))
        // The between count includes both bounds: d1 at 2,000 and d2 at 3,000 are both counted,
        // while the before count excludes 3,000 and finds only d1.
        assertEquals(2, interpretations.countRowsBetween(2_000, 3_000))
        assertEquals(1, interpretations.countRowsBefore(3_000))
        interpretations.deleteByKey("d1")
        assertNull(interpretations.findValueByKey("d1"))
    }
}
