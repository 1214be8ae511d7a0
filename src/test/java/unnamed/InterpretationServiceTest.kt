/*
 * Tests InterpretationService against a fresh in-memory database and a replaceable model answer.
 * setUp fixes the service's clock and locale, builds the cache and the counter, and clears and
 * enables the crash recorder. tearDown restores the saved answer function and turns the recorder
 * off. Through interpretWithQuota, a dream passes the age and daily-limit checks and is sent to
 * the model. The system prompt names a language and the user prompt is built from the dream's
 * fields. A trimmed reply is cached and counted; failures are reported but neither cached nor
 * counted.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.google.firebase.ai.GenerativeModel
import com.google.firebase.ai.type.GenerateContentResponse
import com.google.firebase.ai.type.PromptBlockedException
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.service.ai.DreamInterpreter
import java.time.LocalDateTime
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterpretationServiceTest {
    /**
     * The clock always returns this moment, so age and per-day limits are computed against a known
     * now.
     */
    private val now = LocalDateTime.of(2026, 3, 10, 12, 0).toMillis()
    /**
     * The answer function in place before any test is kept so tearDown can put it back for later
     * tests.
     */
    private val answer = GenerativeModel.answer
    private lateinit var db: AppDatabase
    private lateinit var cache: RowCounter
    private lateinit var counter: MultiTypeHolder
    /**
     * Each model call appends two entries, system text then user text, so the last pair belongs to
     * the newest call.
     */
    private val prompts = ArrayList<String>()

    @Before fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        cache = RowCounter(db)
        counter = MultiTypeHolder(AppStorage(context))
        InterpretationService.clock = { now }
        InterpretationService.locale = "en"
        // Clearing recorded makes the count of reported failures per test.
        CrashReporter.getInstance().core.apply { recorded.clear(); isCrashlyticsCollectionEnabled = true }
    }

    @After fun tearDown() {
        GenerativeModel.answer = answer
        CrashReporter.getInstance().core.isCrashlyticsCollectionEnabled = false
        db.close()
    }

    /** The model answers [text], keeping the system instruction and the user content it was sent. */
    private fun modelAnswers(text: String?) {
        GenerativeModel.answer = { model, content ->
            prompts += model.systemInstruction!!.parts.single().text
            prompts += content.single().parts.single().text
            GenerateContentResponse(text)
        }
    }

    /**
     * Every dream is titled Flying, flagged as a nightmare and carries 80 in the clarity slot;
     * daysAgo moves its date back from the fixed now.
     */
    private fun dream(id: String, daysAgo: Long = 0, tags: List<RemoteItem> = emptyList(), emoLevel: Int? = null) =
        Date(now.toLocalDateTime().minusDays(daysAgo).toMillis()).let {
            DreamResult(id, it, it, "Flying", "Over the harbour", tags, emoLevel, true, false, false, 80, null, null, null, false)
        }

    private fun interpret(dream: DreamResult) = runBlocking { InterpretationService.interpretWithQuota(dream, cache, counter) }

    @Test fun interpretationIsGeneratedInTheAppLanguageCachedAndCounted() {
        InterpretationService.locale = "de"
        modelAnswers("  Ein Traum vom Fliegen.  ")

        // The reply's outer spaces are trimmed before it is returned. The second call finds d1
        // cached and reports CACHE as its source.
        assertEquals(InterpretationSuccess("Ein Traum vom Fliegen.", Source.GENERATED), interpret(dream("d1")))
        assertTrue(prompts[0].endsWith("Always write your response in German, regardless of the language the user used to describe the dream."))
        assertTrue(prompts[1].contains("Title: Flying\nDescription: Over the harbour\n"))
        assertEquals(1, counter.getInterpretationCount())
        assertEquals(InterpretationSuccess("Ein Traum vom Fliegen.", Source.CACHE), interpret(dream("d1")))
    }

    @Test fun promptNamesTheLanguageOfTheLocaleAndTheDreamsDetails() = runBlocking {
        modelAnswers("Text")
        // pt maps to the Brazilian variant, pt-PT to the European one, and an empty tag falls back
        // to English.
        for ((tag, language) in listOf("pt" to "Brazilian Portuguese", "pt-PT" to "European Portuguese", "" to "English")) {
            InterpretationService.locale = tag
            InterpretationService.buildInterpretation(dream("d1"))
            // prompts.size - 2 is the system instruction of the call just made.
            assertTrue(tag, prompts[prompts.size - 2].contains("Always write your response in $language,"))
        }
        val tags = listOf(RemoteItem(name = "ocean", createdAt = Date(0), updatedAt = Date(0)), RemoteItem(name = "the", ignored = true, createdAt = Date(0), updatedAt = Date(0)))
        InterpretationService.buildInterpretation(dream("d2", tags = tags, emoLevel = 1))
        // The ignored tag "the" is left out of the Tags line, mood 1 is written as very negative,
        // and only the set nightmare flag is listed.
        assertTrue(prompts.last().contains("Tags: ocean\nEmotional tone: very negative (devastated)\nClarity: 80/100 (how vivid/clear the dream felt)\nFlags: nightmare"))
    }

    @Test fun failuresAreReportedAndNeitherCachedNorCounted() {
        // The model cannot be reached: the stand-in's own failure.
        assertTrue(interpret(dream("d1")) is InterpretationFailure)
        GenerativeModel.answer = { _, _ -> throw PromptBlockedException("blocked") }
        // A blocked prompt ends as a refusal, not as a failure.
        assertEquals(InterpretationRefused(Blocked), interpret(dream("d1")))
        modelAnswers(null)
        // A null reply counts as an empty response.
        assertTrue((interpret(dream("d1")) as InterpretationFailure).error is DreamInterpreter.EmptyResponseException)

        // Only two of the three calls leave a report, and none of them leaves a cached text or a
        // daily count.
        assertEquals(2, CrashReporter.getInstance().core.recorded.size)
        assertNull(runBlocking { cache.findValueByKey("d1") })
        assertEquals(0L, counter.getInterpretationCountDay())
    }

    @Test fun quotaRefusesOldDreamsAndTheEleventhOfADay() {
        modelAnswers("Text")
        // Eight days back is past the age limit, while seven days back is accepted by the later
        // calls.
        assertTrue((interpret(dream("d1", daysAgo = 8)) as InterpretationRefused).reason is TooOld)
        // No count stored yet: today's cached interpretations count.
        runBlocking { repeat(10) { cache.insertEntry("other$it", "Text", now) } }
        // With ten interpretations cached at now and no stored count, this request is the eleventh
        // of the day and is refused.
        assertEquals(InterpretationRefused(DailyLimitReached()), interpret(dream("d2", daysAgo = 7)))

        val today = dayNumber(Date(now))
        // A stored count of 10 from yesterday does not block today: it starts over, and this
        // interpretation makes the count 1.
        counter.updateInterpretationCount(10, today - 1)
        assertTrue(interpret(dream("d2", daysAgo = 7)) is InterpretationSuccess)
        assertEquals(1, counter.getInterpretationCount())
        // The same count stamped with today's day number blocks the next request.
        counter.updateInterpretationCount(10, today)
        assertEquals(InterpretationRefused(DailyLimitReached()), interpret(dream("d3")))
    }
}
