/*
 * Builds sample journal data: a fixed list of dream configs, stop words and keywords, a helper
 * that turns a config's day offset and time of day into a date relative to an anchor day, a stable
 * name-based id per sample index, and a routine that writes a SeedData into an AppDatabase.
 * seedDatabase writes entries, then dreams, then keywords, sharing one CacheMaintenance and one
 * RowCounter among the stores it creates.
 */
package unnamed

import androidx.room.withTransaction
import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import java.util.UUID

object DreamSeeder {

    /**
     * Dates a sample entry [ConfigRecord.version] days before [anchorMs] at its time of day. An entry
     * for the same day that would lie after [oldestEntryDate] is moved back to one minute before it,
     * but not before the start of that day.
     */
    @JvmStatic
    fun dreamTimestamp(anchorMs: LocalDate, zoneId: ZoneId, oldestEntryDate: Date, cfg: ConfigRecord): Date {
        // rotationDegrees holds an "HH:mm" time of day in every sample here; LocalTime.parse
        // throws DateTimeParseException for any other shape, so a malformed sample fails the whole
        // call.
        val time = LocalTime.parse(cfg.rotationDegrees)
        // version counts whole days back from the anchor day, e.g. version 2 with "08:00" gives
        // 08:00 two days before anchorMs in zoneId; a local time that falls in a daylight-saving
        // gap is shifted forward by java.time when it is zoned.
        val ts = Date.from(
            anchorMs.minusDays(cfg.version).atTime(time).atZone(zoneId).toInstant()
        )
        // Only same-day entries are adjusted, and after is strict, so an entry exactly at
        // oldestEntryDate keeps its time; entries for earlier days are returned unchanged even if
        // they fall after it.
        return if (cfg.version == 0L && ts.after(oldestEntryDate)) {
            // Lower bound for the moved time: midnight of the anchor day in zoneId, so the entry
            // stays on the same calendar day.
            val dayStart = Date.from(anchorMs.atStartOfDay(zoneId).toInstant())
            // E.g. a sample at 22:15 with the oldest entry at 10:00 the same day gives 09:59; with
            // the oldest entry at 00:00:30, sixty seconds back is 23:59:30 the day before, so the
            // result is the anchor day's midnight instead.
            Date(maxOf(dayStart.time, oldestEntryDate.time - 60_000))
        } else {
            ts
        }
    }

    /** The id of the [index]th sample dream: the same on every seeding. */
    @JvmStatic
    fun dreamId(index: Int): String =
        UUID.nameUUIDFromBytes("dreamcatcher-fixture-dream-$index".toByteArray()).toString()

    /**
     * Writes in three stages in this order; the first two each run in a single Room transaction,
     * so a throw partway rolls back that stage only, while a stage already committed stays
     * written.
     */
    suspend fun seedDatabase(db: AppDatabase, data: SeedData) {
        // One CacheMaintenance instance is handed to both repositories, and the RowCounter is
        // shared by the dream store and the keyword inserts.
        val strategy = CacheMaintenance(db)
        val defaultProvider = RowCounter(db)
        // Built with an empty callback; entries are written straight through its database's tagDao
        // rather than through a repository method.
        val entryRepo = EntryRepository(db, strategy) {}
        // An empty list skips opening a transaction at all.
        if (data.entries.isNotEmpty()) {
            // Each entry is converted with toEntity and upserted one by one inside the same
            // transaction.
            db.withTransaction { data.entries.forEach { entryRepo.database.tagDao().upsert(it.toEntity()) } }
        }
        val dreamRepo = DreamStore(db, strategy, defaultProvider) {}
        if (data.dreams.isNotEmpty()) {
            // Dreams go through saveDream in one transaction, after every entry has been
            // committed.
            db.withTransaction { data.dreams.forEach { dreamRepo.saveDream(it) } }
        }
        // Keywords are inserted one at a time with their key, value and weight, outside any
        // transaction here; an empty list does nothing.
        data.keywords.forEach { defaultProvider.insertEntry(it.key, it.value, it.weight) }
    }

    /**
     * Seventeen sample dreams ordered by version, the day offset read by dreamTimestamp, from 1 to
     * 400; two share version 1, at 07:30 and 22:15. Mood, clarity, intensity and notes are null in
     * some entries and ownerConfigId in all, and notes range from a few words to long run-on text.
     */
    @JvmField
    val DREAMS = listOf(
        ConfigRecord(
            version = 1L,
            rotationDegrees = "07:30",
            dreamTitle = "Flying over the harbour",
            dreamMood = DreamMood.HAPPY,
            clarityPercent = 80,
            emotionIntensityPercent = 60,
            dreamTags = listOf("ocean", "flying", "harbour"),
            notes = "I flew low over the harbour and waved at boats while gulls followed me home",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 1L,
            rotationDegrees = "22:15",
            dreamTitle = "Late train",
            dreamMood = DreamMood.SAD,
            clarityPercent = 40,
            emotionIntensityPercent = null,
            dreamTags = listOf("train", "chase", "the"),
            notes = "The last train left without me and I ran along the platform shouting while a man in a grey coat kept following me through every empty carriage until the lights went out",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 2L,
            rotationDegrees = "08:00",
            dreamTitle = "Garden of glass",
            dreamMood = DreamMood.CONTENT,
            clarityPercent = 90,
            emotionIntensityPercent = 20,
            dreamTags = listOf("garden", "family"),
            notes = "Glass flowers rang softly",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 3L,
            rotationDegrees = "06:45",
            dreamTitle = "Forest",
            dreamMood = null,
            clarityPercent = null,
            emotionIntensityPercent = null,
            dreamTags = listOf("forest"),
            notes = null,
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 5L,
            rotationDegrees = "09:10",
            dreamTitle = "Night swim",
            dreamMood = DreamMood.NEUTRAL,
            clarityPercent = 55,
            emotionIntensityPercent = 75,
            dreamTags = listOf("ocean", "moon"),
            notes = "Warm water under a huge silver moon",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 8L,
            rotationDegrees = "08:20",
            dreamTitle = "Falling",
            dreamMood = DreamMood.DEVASTATED,
            clarityPercent = 30,
            emotionIntensityPercent = 10,
            dreamTags = listOf("school", "chase"),
            notes = "I slipped from the school roof and kept falling past every window while my classmates watched and nobody tried to help",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 12L,
            rotationDegrees = "07:05",
            dreamTitle = "Lighthouse",
            dreamMood = DreamMood.HAPPY,
            clarityPercent = 70,
            emotionIntensityPercent = 90,
            dreamTags = listOf("ocean", "storm"),
            notes = "A storm hit the lighthouse and I woke up in my bed but I was still dreaming",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 15L,
            rotationDegrees = "06:30",
            dreamTitle = "Exam again",
            dreamMood = DreamMood.CONTENT,
            clarityPercent = 60,
            emotionIntensityPercent = null,
            dreamTags = listOf("school"),
            notes = "I sat the same maths exam again and every question was written in a language I could not read so I just drew pictures of cats",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 20L,
            rotationDegrees = "21:40",
            dreamTitle = "Moon market",
            dreamMood = null,
            clarityPercent = null,
            emotionIntensityPercent = 40,
            dreamTags = listOf("moon", "family", "the"),
            notes = "My family sold lanterns at a market on the moon",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 26L,
            rotationDegrees = "09:00",
            dreamTitle = "Quiet forest",
            dreamMood = DreamMood.NEUTRAL,
            clarityPercent = 45,
            emotionIntensityPercent = 50,
            dreamTags = listOf("forest", "flying"),
            notes = "I glided between tall pines and the forest floor was soft and silent like snow under my bare feet",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 40L,
            rotationDegrees = "08:10",
            dreamTitle = "Whale song",
            dreamMood = DreamMood.HAPPY,
            clarityPercent = 85,
            emotionIntensityPercent = 70,
            dreamTags = listOf("ocean", "family"),
            notes = "A whale sang to my family from beneath our boat and the song was so deep that the whole sea shook and we all held hands and listened until the sun came up over the water and the whale swam away",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 41L,
            rotationDegrees = "07:50",
            dreamTitle = "Lost keys",
            dreamMood = DreamMood.SAD,
            clarityPercent = 20,
            emotionIntensityPercent = null,
            dreamTags = listOf("chase"),
            notes = "Someone chased me for my keys",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 42L,
            rotationDegrees = "08:40",
            dreamTitle = "Flying school",
            dreamMood = DreamMood.CONTENT,
            clarityPercent = 65,
            emotionIntensityPercent = 85,
            dreamTags = listOf("flying", "school"),
            notes = "A teacher showed us how to fly by jumping from desks and floating",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 43L,
            rotationDegrees = "23:00",
            dreamTitle = "Flood",
            dreamMood = DreamMood.DEVASTATED,
            clarityPercent = 50,
            emotionIntensityPercent = null,
            dreamTags = listOf("storm", "ocean"),
            notes = "Water rose through the streets and I carried my little brother on my shoulders while the storm kept getting louder and louder",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 120L,
            rotationDegrees = "08:00",
            dreamTitle = "Old house",
            dreamMood = DreamMood.NEUTRAL,
            clarityPercent = null,
            emotionIntensityPercent = null,
            dreamTags = listOf("family"),
            notes = "We moved back into my old childhood house",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 300L,
            rotationDegrees = "07:15",
            dreamTitle = "Train to the sea",
            dreamMood = null,
            clarityPercent = 75,
            emotionIntensityPercent = 30,
            dreamTags = listOf("train", "ocean"),
            notes = "A slow train carried me along the coast to the sea",
            ownerConfigId = null,
        ),
        ConfigRecord(
            version = 400L,
            rotationDegrees = "08:00",
            dreamTitle = "First entry",
            dreamMood = DreamMood.HAPPY,
            clarityPercent = 50,
            emotionIntensityPercent = 50,
            dreamTags = listOf("forest"),
            notes = "My first dream in the journal",
            ownerConfigId = null,
        ),
    )

    /**
     * "the" also appears as a tag on two DREAMS entries, Late train and Moon market.
     */
    @JvmField
    val STOP_WORDS = listOf("the", "and")

    /**
     * Twenty words; every DREAMS tag except "the" and "harbour" is among them.
     */
    @JvmField
    val KEYWORDS = listOf(
        "ocean", "moon", "forest", "train", "school", "family", "storm",
        "garden", "flying", "chase", "house", "city", "river", "night",
        "light", "door", "stairs", "window", "mountain", "bridge",
    )
}
