package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date

/** The time window of a period and the chart's buckets over it. */
object StatsRanges {
    /** A preset ends now and starts at the start of the day [PatternsPeriod.days] - 1 days back; custom covers its whole days. */
    fun resolveWindow(period: PatternsPeriod, customStart: Long, customEnd: Long, now: Date): DateWindow {
        if (period == PatternsPeriod.CUSTOM) {
            val endDay = customEnd.toLocalDateTime().toLocalDate()
            // The end is the next day's start minus 1 ms: a custom end on 5 March gives 5 March
            // 23:59:59.999.
            return DateWindow(Date(startOfDayMillis(customStart.toLocalDateTime().toLocalDate())), Date(startOfDayMillis(endDay.plusDays(1)) - 1))
        }
        val today = now.time.toLocalDateTime().toLocalDate()
        // Today counts as day one: a 7-day period on a Wednesday starts at midnight on the
        // Thursday before.
        return DateWindow(Date(startOfDayMillis(today.minusDays(period.days - 1L))), now)
    }

    /** Day buckets for up to 31 days, weeks for up to 31 weeks, else months; the last bucket ends with the window. */
    fun buckets(period: PatternsPeriod, window: DateWindow): List<DateWindow> {
        val first = window.start.time.toLocalDateTime().toLocalDate()
        val last = window.end.time.toLocalDateTime().toLocalDate()
        // Both ends count: a window from the 1st to the 7th is 7 days.
        val days = ChronoUnit.DAYS.between(first, last) + 1
        val step: (LocalDate) -> LocalDate = when {
            // Presets always get day buckets, whatever their length; only custom ranges grow to
            // weeks or months.
            period != PatternsPeriod.CUSTOM || days <= 31 -> { day -> day.plusDays(1) }
            // 31 * 7 = 217 days.
            days <= 31 * 7 -> { day -> day.plusWeeks(1) }
            else -> { day -> day.withDayOfMonth(1).plusMonths(1) }
        }
        val buckets = ArrayList<DateWindow>()
        var day = first
        while (!day.isAfter(last)) {
            val next = step(day)
            // Only the first bucket starts at the window's start instead of midnight. Months step
            // to the 1st, so 15 Jan gives 15–31 Jan, then whole months.
            val start = if (buckets.isEmpty()) window.start.time else startOfDayMillis(day)
            // A bucket ends 1 ms before the next begins, capped at the window's end, so the last
            // may be partial.
            buckets.add(DateWindow(Date(start), Date(minOf(startOfDayMillis(next) - 1, window.end.time))))
            day = next
        }
        return buckets
    }
}

/** The chart's labels: the day of month for day buckets, day and month for weeks, the month for months. */
object ChartFormat {
    fun labels(buckets: List<DateWindow>): List<String> = buckets.map { bucket ->
        val start = bucket.start.time.toLocalDateTime().toLocalDate()
        val days = ChronoUnit.DAYS.between(start, bucket.end.time.toLocalDateTime().toLocalDate()) + 1
        // The format follows the bucket's width in the default locale. A month bucket cut to 5
        // days by the window's end gets "d MMM", not "MMM".
        start.format(DateTimeFormatter.ofPattern(if (days <= 1) "d" else if (days <= 7) "d MMM" else "MMM"))
    }
}

object Weekdays {
    /** The day's number in java.util.Calendar's numbering: Sunday 1 to Saturday 7. */
    fun calendarIndex(day: DayOfWeek): Int = day.value % 7 + 1
}

object TextMetrics {
    /** A word: a run of letters and digits. */
    val wordRegex = Regex("[\\p{L}\\p{N}]+")
}
