/*
 * Turns a dream record into an AI interpretation while enforcing a cache, an age limit and a
 * per-day quota. interpretWithQuota is the entry point. It returns cached text when there is some,
 * and refuses dreams older than seven days or days whose count has reached DAILY_LIMIT. Otherwise
 * it calls limits, which by default runs buildInterpretation against a Gemini model through
 * Firebase AI. Generated text is cached and the day's count advanced; blocked prompts become
 * refusals and other exceptions become failures. The clock, locale and limits fields are
 * replaceable and shared by every caller.
 */
package unnamed

import com.google.firebase.Firebase
import com.google.firebase.ai.ai
import com.google.firebase.ai.type.GenerativeBackend
import com.google.firebase.ai.type.PromptBlockedException
import com.google.firebase.ai.type.ResponseStoppedException
import com.google.firebase.ai.type.content
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torsavio.dreamcatcher.service.ai.DreamInterpreter
import java.text.DateFormat
import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CancellationException

object InterpretationService {
    /** The user's daily cap on AI interpretations. */
    const val DAILY_LIMIT = 10

    /** Produces the interpretation text for a dream. */
    @Volatile
    var limits: suspend (DreamResult) -> String = { buildInterpretation(it) }

    /**
     * Current time in epoch milliseconds, read once for the age and day checks and again for the
     * cache entry's timestamp.
     */
    @Volatile
    var clock: () -> Long = { System.currentTimeMillis() }

    /**
     * Language tag that picks the output language named in the system prompt.
     */
    @Volatile
    var locale: String = "en"

    suspend fun buildInterpretation(dream: DreamResult): String {

        // Both pt and pt-BR map to Brazilian Portuguese. Any other tag is resolved through Locale,
        // so "de" gives German, and a tag whose display name is blank falls back to English.
        val langDisplayName = when (val tag = locale) {
            "pt", "pt-BR" -> "Brazilian Portuguese"
            "pt-PT" -> "European Portuguese"
            else -> {
                val l = Locale.forLanguageTag(tag)
                l.getDisplayLanguage(Locale.ENGLISH).ifBlank { "English" }
            }
        }

        val prompt = "You are a thoughtful, warm dream interpreter. The user will provide details about a dream they had, possibly written in any language. Interpret the dream considering its symbolism, emotional tone, recurring motifs, and any provided tags or sentiment. Keep the interpretation concise (3 to 5 short paragraphs). Do not give medical, psychiatric, or predictive claims. IMPORTANT: Always write your response in $langDisplayName, regardless of the language the user used to describe the dream."

        val lines = ArrayList<String>()

        // The date is always written in the US medium format, whatever the locale field holds.
        val formatter = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US)
        lines.add("Date: ${formatter.format(dream.createdAt)}")

        // Each field adds a line only when present, so the user message carries just the data this
        // dream has.
        if (!dream.title.isNullOrBlank()) {
            lines.add("Title: ${dream.title}")
        }
        if (!dream.desc.isNullOrBlank()) {
            lines.add("Description: ${dream.desc}")
        }

        // Tags marked ignored are dropped before joining.
        val cleanTags = dream.tags.filterNot { it.ignored }.map { it.name }
        if (cleanTags.isNotEmpty()) {
            lines.add("Tags: ${cleanTags.joinToString(", ")}")
        }

        val mood = dream.emoLevel?.let { DreamMood.fromFloat(it.toFloat()) }
        if (mood != null) {
            val emotionLabel = when (mood) {
                DreamMood.HAPPY -> "very positive (happy)"
                DreamMood.CONTENT -> "content"
                DreamMood.NEUTRAL -> "neutral"
                DreamMood.SAD -> "sad"
                DreamMood.DEVASTATED -> "very negative (devastated)"
            }
            lines.add("Emotional tone: $emotionLabel")
        }
        dream.lucidity?.let {
            // toInt drops the fraction, so 72.9 is sent as 72/100.
            lines.add("Lucidity: ${it.toInt()}/100 (how aware the dreamer was that they were dreaming)")
        }
        dream.clarity?.let {
            lines.add("Clarity: ${it.toInt()}/100 (how vivid/clear the dream felt)")
        }

        val flags = mutableListOf<String>()
        if (dream.nightmare) flags += "nightmare"
        if (dream.recurring) flags += "recurring dream"
        if (dream.falseAwakening) flags += "false awakening"
        if (flags.isNotEmpty()) {
            lines.add("Flags: ${flags.joinToString(", ")}")
        }

        val userContent = lines.joinToString("\n")

        val model = Firebase.ai(backend = GenerativeBackend.googleAI())
            .generativeModel(
                modelName = "gemini-3.1-flash-lite",
                systemInstruction = content("system") { text(prompt) },
            )
        val response = model.generateContent(content { text(userContent) })
        // A null response text becomes an empty string, which interpretWithQuota reports as an
        // EmptyResponseException failure.
        return response.text?.trim() ?: ""
    }

    suspend fun interpretWithQuota(
        dream: DreamResult,
        cache: RowCounter,
        counter: MultiTypeHolder,
    ): InterpretationResult {
        // Cached text is returned before any age or quota check, so reading an already interpreted
        // dream never uses quota.
        val cached = cache.findValueByKey(dream.id)
        return if (cached != null) {
            InterpretationSuccess(cached, Source.CACHE)
        } else {
            val nowMs = clock()
            // Dreams created before this cutoff, seven days before now, are refused as TooOld.
            val sevenDaysAgoMillis = nowMs.toLocalDateTime().minusDays(7).toMillis()

            if (dream.createdAt.time < sevenDaysAgoMillis) {
                val old = TooOld()
                InterpretationRefused(old)
            } else {
                val today = dayNumber(nowMs.toDate())
                val storedDay = counter.getInterpretationCountDay()
                // A stored day of 0 means no counter has been saved, so today's count is rebuilt
                // from cache rows timed between today's start and end. A stored day other than
                // today belongs to an earlier day, so the count restarts at 0.
                val usedToday = when (storedDay) {
                    0L -> LocalDate.ofEpochDay(today).let { cache.countRowsBetween(startOfDayMillis(it), endOfDayMillis(it)) }
                    today -> counter.getInterpretationCount()
                    else -> 0
                }

                // With DAILY_LIMIT 10, a usedToday of 9 still generates and saves a count of 10;
                // at 10 the request is refused.
                if (usedToday >= InterpretationService.DAILY_LIMIT) {
                    val daily = DailyLimitReached()
                    InterpretationRefused(daily)
                } else {
                    try {
                        val text = limits(dream).trim()
                        // Blank model output is treated as a failure and is neither cached nor
                        // counted.
                        if (text.isBlank()) {
                            val e = DreamInterpreter.EmptyResponseException()
                            InterpretationFailure(e)
                        } else {
                            // The cache entry is written before the counter, and both sit inside
                            // the try, so an error in either is returned as InterpretationFailure.
                            cache.insertEntry(dream.id, text, clock())
                            counter.updateInterpretationCount(usedToday + 1, today)
                            InterpretationSuccess(text, Source.GENERATED)
                        }
                    } catch (ce: CancellationException) {
                        // Cancellation is rethrown before the general Exception handler can catch
                        // it, so coroutine cancellation still propagates.
                        throw ce
                    } catch (e: PromptBlockedException) {
                        // Blocked prompts and stopped responses are both refused as Blocked rather
                        // than returned as failures.
                        logSafely(e)
                        val b = Blocked
                        InterpretationRefused(b)
                    } catch (e: ResponseStoppedException) {
                        logSafely(e)
                        val b = Blocked
                        InterpretationRefused(b)
                    } catch (t: Exception) {
                        logSafely(t)
                        InterpretationFailure(t)
                    }
                }
            }
        }
    }

    /**
     * Records the exception to Crashlytics and swallows any error from the reporting itself, so
     * the caller's result is still returned.
     */
    private fun logSafely(t: Exception) {
        try {
            FirebaseCrashlytics.getInstance().recordException(t)
        } catch (_: Exception) {
            // Reporting the error itself failed; there is nothing left to do,
            // and this path is only reached when an interpretation has already failed.
        }
    }
}
