package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/**
 * What a dream search asks for. [year] is the search text: it matches title, description and tag
 * names, and a four-digit year also selects that year's dreams.
 */
data class DreamFilter(
    val year: String? = null,
    val tag: String? = null,
    val ids: List<String>? = null,
    val hasInterpretation: Boolean = false,
    val nightmare: Boolean = false,
    val recurring: Boolean = false,
    val falseAwakening: Boolean = false,
    val highClarity: Boolean = false,
    val highLucidity: Boolean = false,
    val from: Date? = null,
    val to: Date? = null,
)

/**
 * This gives midnight in the device zone, or the first valid time when midnight falls in a
 * daylight-saving gap. endOfDayMillis builds on it.
 */
fun startOfDayMillis(day: LocalDate): Long = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

/** The last millisecond of [day]. */
fun endOfDayMillis(day: LocalDate): Long = startOfDayMillis(day.plusDays(1)) - 1
