package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The Dreams list's date helpers: formatters and days in the device's time zone. */
object DateFormats {
    /**
     * The zone lets the formatter print an Instant, which has no zone of its own.
     */
    @JvmStatic
    fun formatter(pattern: String, locale: Locale): DateTimeFormatter = DateTimeFormatter.ofPattern(pattern, locale).withZone(ZoneId.systemDefault())

    @JvmStatic
    fun localDate(millis: Long): LocalDate = localDateTime(millis).toLocalDate()

    @JvmStatic
    fun localDateTime(millis: Long): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
}
