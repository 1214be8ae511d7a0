/*
 * Checks DreamSeeder against an in-memory Room database under a plain Application, with all times
 * in UTC and a fixed anchor day. The first test turns the first three sample dreams into SeedData,
 * seeds it, and reads it back through DreamStore, EntryRepository and RowCounter. It then seeds
 * again to show that a reseed replaces the rows rather than adding to them. The second test traces
 * how dreamTimestamp clamps a sample on the anchor day against the current time.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DreamSeederTest {
    private val zone = ZoneId.of("UTC")
    private val anchor = LocalDate.of(2024, 3, 10)

    /**
     * Builds a UTC instant on the given day of the anchor's month.
     */
    private fun at(day: Int, hour: Int, minute: Int, second: Int = 0) =
        Date.from(ZonedDateTime.of(2024, 3, day, hour, minute, second, 0, zone).toInstant())

    @Test fun seedingStoresTheSampleDreamsWithTagsAndInterpretationsAndReseedingReplacesThem() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val now = at(10, 12, 0)
        val samples = DreamSeeder.DREAMS.take(3)
        // Each tag name gets one RemoteItem whose id is built from the name, shared by every dream
        // that uses it.
        val tags = samples.flatMap { it.dreamTags }.distinct()
            .associateWith { RemoteItem(id = "tag-$it", name = it, createdAt = now, updatedAt = now) }
        val dreams = samples.mapIndexed { i, s ->
            val ts = DreamSeeder.dreamTimestamp(anchor, zone, now, s)
            DreamResult(DreamSeeder.dreamId(i + 1), ts, ts, s.dreamTitle, s.notes, s.dreamTags.map(tags::getValue),
                s.dreamMood?.level, false, false, false, s.clarityPercent, s.emotionIntensityPercent, null, null, false)
        }
        // Only the first dream gets an interpretation keyword.
        val data = SeedData(dreams, tags.values.toList(), listOf(KeywordRef(dreams[0].id, "Freedom", 1_000)))
        DreamSeeder.seedDatabase(db, data)

        val interpretations = RowCounter(db)
        val store = DreamStore(db, CacheMaintenance(db), interpretations) {}
        val tagStore = EntryRepository(db, CacheMaintenance(db)) {}
        assertEquals(samples.map { it.dreamTitle }.toSet(), store.getDreams().map { it.title }.toSet())
        val late = store.getDreamById(DreamSeeder.dreamId(2))!!
        // The second sample falls on the day before the anchor and keeps its own time of 22:15.
        assertEquals(at(9, 22, 15), late.createdAt)
        assertEquals(setOf("train", "chase", "the"), late.tags.map { it.name }.toSet())
        assertEquals("Freedom", interpretations.findValueByKey(dreams[0].id))
        // Among the three samples, exactly one uses the tag "ocean".
        assertEquals(1, tagStore.findEntry("ocean")!!.count)

        DreamSeeder.seedDatabase(db, data)
        assertEquals(3, store.getDreams().size)
        // The reseed leaves 3 dreams and the same number of tags, not twice as many.
        assertEquals(tags.size, tagStore.getAllEntries().size)
        db.close()
    }

    /** Only a same-day entry is clamped: to a minute before the oldest date, not before the day start. */
    @Test fun sameDayEntryIsMovedBeforeTheOldestDateButNotBeforeTheDayStart() {
        fun sample(days: Long) = ConfigRecord(
            version = days, rotationDegrees = "07:30", dreamTitle = "t", dreamMood = null, clarityPercent = null,
            emotionIntensityPercent = null, dreamTags = emptyList(), notes = null, ownerConfigId = null,
        )
        // With the current time at 10:00, a 07:30 sample is already past and stays at 07:30.
        assertEquals(at(10, 7, 30), DreamSeeder.dreamTimestamp(anchor, zone, at(10, 10, 0), sample(0)))
        // At 06:00, 07:30 would be in the future, so the sample moves to a minute before: 05:59.
        assertEquals(at(10, 5, 59), DreamSeeder.dreamTimestamp(anchor, zone, at(10, 6, 0), sample(0)))
        // At 00:00:30, a minute before would be 23:59:30 on the day before, so the sample is
        // clamped to the day start, 00:00.
        assertEquals(at(10, 0, 0), DreamSeeder.dreamTimestamp(anchor, zone, at(10, 0, 0, 30), sample(0)))
        // A sample one day back is not on the current day, so it keeps 07:30 even though the
        // current time is earlier.
        assertEquals(at(9, 7, 30), DreamSeeder.dreamTimestamp(anchor, zone, at(1, 0, 0), sample(1)))
    }
}
