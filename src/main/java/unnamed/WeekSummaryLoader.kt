package unnamed

import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class WeekSummaryLoader(
    appComponent: AppComponent,
    val locationKey: String
) : PruneStep() {
    val dataSource: EntryStore = appComponent.entryStore()
    val locationProvider: PersonStore = appComponent.personStore()
    val clock: () -> Long = { System.currentTimeMillis() }
    val dayFlow = CalendarController(appComponent.calendar(), CalendarSource(appComponent, 12), clock, 12)

    /** Recomputes the summary whenever the stored entries or the selected period change. */
    val uiState = combine(
        appComponent.events().changes,
        observe(SelectionReader(appComponent.calendar().selection, 3))
    ) { _, selection -> selection }
        .mapLatest { buildSummary(it) }
        .flowOn(backgroundDispatcher)
        .stateIn(screenScope(this), summarySharing, WeekSummary())

    /**
     * With no person for locationKey, an empty summary for the selection is returned at once.
     */
    suspend fun buildSummary(selection: PeriodSelection): WeekSummary {
        val person = locationProvider.find(locationKey)
            ?: return WeekSummary(selection, null, 0)
        val now = clock()
        val window = periodWindow(selection.unit, selection.offset, selection.anchor, Date(now))

        // Entries for this location inside the window; allEntries below ignores the location so
        // each day can show both counts.
        val entries = dataSource.query(
            Input(
                locationKey = locationKey,
                startAfter = window.start,
                endOn = window.end
            ),
            true
        )

        val allEntries = dataSource.between(window.start, window.end)
        // Count of every entry of this location, regardless of the selected period.
        val totalCount = dataSource.query(Input(locationKey = locationKey), false).size
        val days = daysOf(selection.unit, window)
        val labels = dayLabels(days)

        // A day's bounds are inclusive on both ends: an entry dated exactly at start or end is
        // counted.
        val dayStats = days.mapIndexed { index, day ->
            DayStat(
                labels[index],
                allEntries.count { !it.date.before(day.start) && !it.date.after(day.end) },
                entries.count { !it.date.before(day.start) && !it.date.after(day.end) }
            )
        }
        // Counts the calendar days from the window start up to its end.
        val dayCount = dateSequence(NextDateStep(26), toLocalDate(window.start.time))
            .takeWhile(DateLimit(window.end, 1))
            .toList()
            .size

        val selfName = person.name
        val people = ArrayList<PersonCount>()
        var ratedCount = 0
        var ratingSum = 0
        var lucidSum = 0
        var lucidCount = 0
        var nightmareSum = 0
        var nightmareCount = 0
        var claritySum = 0
        var clarityCount = 0
        var entryCount = 0
        var intensitySum = 0
        var intensityCount = 0
        var recurringSum = 0
        var recurringCount = 0
        var countedEntries = 0
        for (entry in entries) {
            entryCount++
            val rating = entry.rating
            if (rating != null) {
                ratingSum += rating
                ratedCount++
            }
            for (other in entry.people) {
                val name = other.name
                // Everyone except hidden people and the viewed person is tallied by name
                if (!other.hidden && !name.equals(selfName, ignoreCase = true)) {
                    // Names are grouped by exact match, while the viewed person is excluded
                    // case-insensitively.
                    val existing = people.find { it.name == name }
                    if (existing != null) {
                        existing.count++
                    } else {
                        // A new PersonCount is added for the first sighting; count++ above handles
                        // each repeat.
                        people.add(PersonCount(name))
                    }
                }
            }
            // Flags add 100 per entry, so the integer average is a percentage: 3 lucid of 4
            // entries gives 300 / 4 = 75.
            lucidSum += if (entry.lucid) 100 else 0
            lucidCount++
            nightmareSum += if (entry.nightmare) 100 else 0
            nightmareCount++
            claritySum += entry.clarity ?: 0
            clarityCount++
            intensitySum += entry.intensity ?: 0
            intensityCount++
            recurringSum += if (entry.recurring) 100 else 0
            recurringCount++
            countedEntries++
        }
        // Integer division truncates: ratings 3, 4 and 4 average to 11 / 3 = 3; with no ratings it
        // is 0 and hasRating is false.
        val averageRating = if (ratedCount == 0) 0 else ratingSum / ratedCount
        val hasRating = ratedCount > 0
        val level = ratingLevel(averageRating.toFloat())
        people.sortWith(PersonCountOrder(13))
        val stats = PersonStats(
            entryCount,
            averageRating,
            hasRating,
            level,
            people,
            if (lucidCount == 0) 0 else lucidSum / lucidCount,
            if (nightmareCount == 0) 0 else nightmareSum / nightmareCount,
            if (clarityCount == 0) 0 else claritySum / clarityCount,
            if (intensityCount == 0) 0 else intensitySum / intensityCount,
            countedEntries,
            if (recurringCount == 0) 0 else recurringSum / recurringCount
        )
        return WeekSummary(selection, window, dayCount, totalCount, stats, dayStats)
    }
}
