/*
 * Runs one startup job chosen by the stage byte given to the constructor. Stages 0, 1 and 3 each
 * make a single call on the owner. Stage 2 starts stage 3 on the global scope and then an observer
 * job. Any other value builds fixture dreams, tags and keywords and hands them to
 * DreamSeeder.seedDatabase. Only stage 1 returns its own result; every other path ends by
 * returning Unit.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FixtureSeeder(private val owner: AppComponent, private val stage: Byte) {

    suspend fun run(): Any? {
        when (stage) {
            0.toByte() -> {
                owner.startupManager().initialize()
            }
            1.toByte() -> {
                val dependencies = owner.migrationDependencies.value
                // The migration result is returned directly, so this path skips the Unit return at
                // the end.
                return MigrationRunner.runMigration(
                    dependencies.application,
                    ExceptionFunnel(dependencies.database, 3),
                    MigrationInput(dependencies.storage, 0),
                    dependencies.callback
                )
            }
            2.toByte() -> {
                if (owner.checkAvailability().isAvailable()) {
                    val state = owner.taskRunner().status
                    val scope = owner.globalCoroutineScope
                    // A new FixtureSeeder at stage 3 runs the task runner's execute concurrently;
                    // this launch does not wait for it to finish.
                    scope.launch { FixtureSeeder(owner, 3).run() }
                    // The main-thread task, the event observer, the watch job and the ads reporting
                    // stand in AdsReporting.kt until their parts exist.
                    val startupManager = owner.startupManager()
                    // The null check keeps a repeated stage-2 run from starting a second observer,
                    // because observeJob stays set after the first launch.
                    if (startupManager.observeJob == null) {
                        startupManager.observeJob =
                            startupManager.scope.launch { startupManager.observe(state) }
                    }
                }
            }
            3.toByte() -> {
                owner.taskRunner().execute()
            }
            else -> {
                // Seeds the database with fixture dreams, tags and interpretations.
                owner.database().dreamDao()
                val database = owner.database()
                val today = LocalDate.now()
                val zone = ZoneId.systemDefault()
                val now = Date()

                val dreams = DreamSeeder.DREAMS
                val stopWords = DreamSeeder.STOP_WORDS
                val dreamId = DreamSeeder::dreamId

                // Earliest timestamp over all dreams; minOf throws if DREAMS is empty.
                val earliest = dreams.minOf { DreamSeeder.dreamTimestamp(today, zone, now, it) }

                val dreamTags = dreams.flatMap { it.dreamTags }.distinct()
                // Stop words that no dream carries are added so that every stop word still gets a
                // tag; stop words some dream uses are already in dreamTags, which distinct has
                // cleared of duplicates.
                val unusedStopWords = stopWords.filter { word -> dreams.none { word in it.dreamTags } }
                val tagNames = dreamTags + unusedStopWords

                val tagByName = tagNames.associateWith { name ->
                    val isStopWord = stopWords.contains(name)
                    val taggedDates = dreams
                        .filter { name in it.dreamTags }
                        .map { DreamSeeder.dreamTimestamp(today, zone, now, it) }
                    // A name-based UUID, so the same tag name yields the same id on every seeding
                    // run.
                    val uuid = UUID.nameUUIDFromBytes("dreamcatcher-fixture-tag-$name".toByteArray()).toString()
                    val firstUsed: Date
                    val lastUsed: Date
                    // Stop words take the earliest dream date.
                    if (isStopWord) {
                        firstUsed = earliest
                        lastUsed = earliest
                    } else {
                        // Non-stop-word names come only from dreamTags, so at least one dream
                        // carries them and taggedDates is never empty here.
                        firstUsed = taggedDates.min()
                        lastUsed = taggedDates.max()
                    }
                    RemoteItem(uuid, name, isStopWord, firstUsed, lastUsed)
                }

                val remoteDreams = dreams.mapIndexed { i, dream ->
                    val ts = DreamSeeder.dreamTimestamp(today, zone, now, dream)
                    DreamResult(
                        dreamId(i + 1),
                        ts,
                        ts,
                        dream.dreamTitle,
                        dream.notes,
                        dream.dreamTags.map { tagByName.getValue(it) }.toMutableList(),
                        dream.dreamMood?.level,
                        dream.isLucid,
                        dream.isNightmare,
                        dream.isRecurring,
                        dream.clarityPercent,
                        dream.emotionIntensityPercent,
                        null,
                        null,
                        false
                    )
                }

                val remoteKeywords = dreams.mapIndexedNotNull { i, dream ->
                    val explanation = dream.ownerConfigId
                    // A dream with neither the interpretation flag nor an ownerConfigId yields no
                    // keyword; with the flag but no id, a generated text naming the title is
                    // stored.
                    if (!dream.hasInterpretation && explanation == null) {
                        null
                    } else {
                        KeywordRef(
                            dreamId(i + 1),
                            explanation ?: "Stored interpretation of ${dream.dreamTitle}.",
                            DreamSeeder.dreamTimestamp(today, zone, now, dream).time
                        )
                    }
                }

                val payload = SeedData(
                    remoteDreams,
                    tagByName.values.toList(),
                    remoteKeywords
                )
                DreamSeeder.seedDatabase(database, payload)
            }
        }
        return Unit
    }
}
