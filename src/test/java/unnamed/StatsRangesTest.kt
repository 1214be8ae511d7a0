/*
 * Checks how StatsRanges turns a period into a date window and cuts it into chart buckets, against
 * a fixed clock of 15:00 on a fixed day. A seven-day preset must end at the current instant and be
 * charted by day. A long custom range must be widened to whole days and charted by week.
 */
package unnamed

import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatsRangesTest {
    private val today = LocalDate.of(2026, 3, 18)
    /**
     * Fifteen hours past midnight, so a window ending now differs from one ending at the day's
     * last millisecond.
     */
    private val now = Date(startOfDayMillis(today) + 15 * 3_600_000L)

    @Test fun presetWindowEndsNowAndIsChartedByDay() {
        val window = StatsRanges.resolveWindow(PatternsPeriod.DAYS_7, 0, 0, now)
        assertEquals(DateWindow(Date(startOfDayMillis(today.minusDays(6))), now), window)
        val buckets = StatsRanges.buckets(PatternsPeriod.DAYS_7, window)
        assertEquals(7, buckets.size)
        // The first bucket holds only the oldest day and ends one millisecond before the next day
        // starts.
        assertEquals(Date(startOfDayMillis(today.minusDays(5)) - 1), buckets[0].end)
        assertEquals(DateWindow(Date(startOfDayMillis(today)), now), buckets.last())
        assertEquals(listOf("12", "13", "14", "15", "16", "17", "18"), ChartFormat.labels(buckets))
        assertEquals(listOf(1, 2, 7), listOf(DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.SATURDAY).map(Weekdays::calendarIndex))
    }

    @Test fun longCustomRangeCoversItsWholeDaysByWeek() {
        val start = today.minusDays(59)
        val window = StatsRanges.resolveWindow(PatternsPeriod.CUSTOM, startOfDayMillis(start) + 5_000, now.time, now)
        assertEquals(DateWindow(Date(startOfDayMillis(start)), Date(startOfDayMillis(today.plusDays(1)) - 1)), window)
        val buckets = StatsRanges.buckets(PatternsPeriod.CUSTOM, window)
        // The start day through today is sixty days. Eight whole weeks leave four days over, which
        // gives nine buckets.
        assertEquals(9, buckets.size)
        buckets.zipWithNext { a, b -> assertEquals(a.end.time + 1, b.start.time) }
        assertEquals(window.end, buckets.last().end)
    }
}
