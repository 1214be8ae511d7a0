/*
 * Keeps one tag's summary, keyed by locationKey: whenever the entry table flow or the selected
 * range emits, buildSummary runs on the IO dispatcher, a newer emission cancels one still running,
 * and the result is held in a StateFlow shared while subscribed. buildSummary finds the tag's
 * entry, resolves the range to a date window, and loads the tag's dreams in it, all dreams in it
 * and the tag's overall total. It then counts per chart bucket and tallies co-used tags and flag
 * shares.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The view model of a tag's patterns (the TagPatterns(tag) key; locationKey is the tag's name): the
 * tag's dreams in the Patterns tab's range against all dreams there, the tags used with it and the
 * flags' shares.
 */

@OptIn(ExperimentalCoroutinesApi::class)
class WeekSummaryLoader(
    appComponent: AppComponent,
    val locationKey: String
) : ViewModel() {
    val dataSource: DreamStore = appComponent.dreamRepository()
    val locationProvider: EntryRepository = appComponent.journalRepository()
    /**
     * One clock feeds both the period window in buildSummary and dayFlow.
     */
    val clock: () -> Long = { System.currentTimeMillis() }
    /** The period picker's events go to the Patterns tab's range (DispatchFunctionReference kind 16). */
    val dayFlow = StatsStateHolder(appComponent.onboardingManager(), { appComponent.lookupDate(it) }, clock)

    /** Recomputes the summary whenever the stored entries or the selected period change. */
    val uiState = combine(
        appComponent.events().tableFlow,
        appComponent.rangeHolder().range
    ) { _, selection -> selection }
        .mapLatest { buildSummary(it) }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), TagPatternsUi(null, null, 0, 0, null, null, 255))

    suspend fun buildSummary(selection: StatsRange): TagPatternsUi {
        // Without a matching entry only the selection is returned, with no window or stats.
        val person = locationProvider.findEntry(locationKey)
            ?: return TagPatternsUi(selection, null, 0, 0, null, null, 248)
        val now = clock()
        val window = StatsRanges.resolveWindow(selection.period, selection.customStart, selection.customEnd, Date(now))

        val entries = dataSource.searchDreams(
            DreamFilter(
                tag = locationKey,
                from = window.start,
                to = window.end
            ),
            true
        )

        val allEntries = dataSource.getDreamsBetween(window.start, window.end)
        // This search has no date bounds, so the total also counts the tag's dreams outside the
        // window.
        val totalCount = dataSource.searchDreams(DreamFilter(tag = locationKey), false).size
        val days = StatsRanges.buckets(selection.period, window)
        val labels = ChartFormat.labels(days)

        // Both bucket ends are inclusive, so an entry created exactly at day.end still counts in
        // that bucket; the first count covers all dreams, the second only the tag's.
        val dayStats = days.mapIndexed { index, day ->
            DayStat(
                labels[index],
                allEntries.count { !it.createdAt.before(day.start) && !it.createdAt.after(day.end) },
                entries.count { !it.createdAt.before(day.start) && !it.createdAt.after(day.end) }
            )
        }
        // Counts dates from the window start's date onward until startOfDayMillis passes
        // window.end; if three dates pass and the fourth does not, dayCount is 3.
        val dayCount = generateSequence(window.start.time.toLocalDateTime().toLocalDate()) { it.plusDays(1) }
            .takeWhile { startOfDayMillis(it) <= window.end.time }
            .toList()
            .size

        val selfName = person.name
        val people = ArrayList<TagCount>()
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
            val rating = entry.emoLevel
            if (rating != null) {
                ratingSum += rating
                ratedCount++
            }
            for (other in entry.tags) {
                val name = other.name
                // Every tag except ignored ones and the viewed tag is tallied by name
                if (!other.ignored && !name.equals(selfName, ignoreCase = true)) {
                    // This lookup is exact and case-sensitive, unlike the self check above, so
                    // names differing only in case are tallied separately.
                    val existing = people.find { it.name == name }
                    if (existing != null) {
                        existing.count++
                    } else {
                        people.add(TagCount(name))
                    }
                }
            }
            // Each flag adds 100 or 0, so dividing by the entry count gives a whole percent: one
            // flagged entry out of four gives 100 / 4 = 25. falseAwakening feeds lucidSum.
            lucidSum += if (entry.falseAwakening) 100 else 0
            lucidCount++
            nightmareSum += if (entry.nightmare) 100 else 0
            nightmareCount++
            claritySum += entry.clarity ?: 0
            // A null clarity or lucidity adds 0 but is still counted, so clarities 4 and null
            // average 4 / 2 = 2.
            clarityCount++
            intensitySum += entry.lucidity ?: 0
            intensityCount++
            recurringSum += if (entry.recurring) 100 else 0
            recurringCount++
            countedEntries++
        }
        // Only non-null emoLevel values count here; integer division truncates, so ratings 3 and 4
        // give 7 / 2 = 3, and no ratings give 0.
        val averageRating = if (ratedCount == 0) 0 else ratingSum / ratedCount
        val hasRating = ratedCount > 0
        val level = DreamMood.fromFloat(averageRating.toFloat())
        // The most used first; equal counts by name.
        people.sortWith(compareByDescending<TagCount> { it.count }.thenBy { it.name })
        // Every per-flag count equals entryCount, so these divisions fall back to 0 only when no
        // entries matched.
        val stats = TagStats(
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
        return TagPatternsUi(selection, DateWindow(window.start, window.end), dayCount, totalCount, stats, ArrayList(dayStats), 2)
    }
}
