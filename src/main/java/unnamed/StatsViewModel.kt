/*
 * Builds the dream-journal statistics screen state and a banner state as StateFlows tied to the
 * view model's scope. statsFlow reruns loadStats on the IO dispatcher whenever the selected range,
 * the interpretation setting, the journal tables or the settings change. loadStats reads the
 * dreams in the resolved window and makes one pass over them to build averages, weekday counts,
 * feeling groups, tag counts and word-length buckets. It then reads every dream date for the
 * streaks and the current-week strip, and computes per-bucket feeling averages for the chart. Each
 * call works only on its own locals, so overlapping loads share no mutable state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.text.DateFormatSymbols
import java.time.DayOfWeek
import java.time.format.TextStyle
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

@OptIn(ExperimentalCoroutinesApi::class)
class StatsViewModel(component: AppComponent) : ViewModel() {
    val dataSource: DreamStore = component.dreamRepository()
    /**
     * Counts interpreted rows, both inside the window and overall.
     */
    val calculator: RowCounter = component.detailRepository.value as RowCounter
    val dateLookup: (Long) -> Unit = { component.lookupDate(it) }
    /**
     * loadStats and stateHolder both read time from this clock, so the statistics and the holder
     * agree on the current instant.
     */
    val clock: () -> Long = { System.currentTimeMillis() }

    /**
     * The third input is dropped by the combiner. It is only there so that any change to the
     * journal's tables or to the settings reloads the stats. mapLatest cancels a load still in progress
     * when newer inputs arrive.
     */
    val statsFlow: StateFlow<StatsUiState> = combine(
        component.rangeHolder().range,
        component.onboardingManager().flow.map { it.interpretationEnabled }.distinctUntilChanged(),
        combine(component.events().tableFlow, component.onboardingManager().flow) { tables, settings ->
            tables to settings
        }.distinctUntilChanged()
    ) { range, interpretationsEnabled, _ ->
        range to interpretationsEnabled
    }
        .mapLatest { (range, interpretationsEnabled) -> loadStats(range, interpretationsEnabled) }
        .flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            StatsUiState(
                false,
                StatsRange(PatternsPeriod.DAYS_7, 0L, 0L),
                null,
                0,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
                0,
                0,
                WeekStrip(0, emptyList(), emptyList()),
                0,
                false
            )
        )

    /**
     * Banner state pairs the feature's enabled flag with the current message and starts as
     * disabled with no message. WhileSubscribed keeps the upstream running for 5 seconds after the
     * last collector leaves.
     */
    val weekFlow: StateFlow<BannerState> = combine(
        component.featureModule().state.map { it.enabled },
        component.messageModule().message
    ) { enabled, message ->
        BannerState(enabled, message)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        BannerState(false, null)
    )

    /**
     * Gets the same dateLookup and clock as the rest of this view model.
     */
    val stateHolder: StatsStateHolder = StatsStateHolder(
        component.onboardingManager(),
        dateLookup,
        clock
    )

    /**
     * Computes a complete StatsUiState for one range. The window drives the summary, the chart and
     * the interpreted count, while the streaks, the week strip and the total interpretation count
     * cover the whole journal.
     */
    suspend fun loadStats(
        range: StatsRange,
        interpretationsEnabled: Boolean
    ): StatsUiState {
        // Captured once so that every window, streak and week-strip calculation uses the same
        // instant.
        val now = Date(clock.invoke())
        // Counts all dreams, not just those in the window. A zero here skips both the window query
        // and the date query.
        val dreamCount = dataSource.database.dreamDao().count()
        val window = StatsRanges.resolveWindow(range.period, range.customStart, range.customEnd, now)

        val dreams: List<DreamResult> = if (dreamCount == 0) {
            emptyList()
        } else {
            // Newest first, which sets the insertion order of ids in the groups and of tag names
            // in tagCounts.
            dataSource.getDreamsBetween(window.start, window.end).sortedByDescending { it.createdAt }
        }

        val interpretedCount = if (!interpretationsEnabled || dreams.isEmpty()) {
            0
        } else {
            // Only called when interpretations are enabled and the window has at least one dream.
            // Otherwise the count stays 0.
            calculator.countRowsBetween(window.start.time, window.end.time)
        }

        val size = dreams.size
        // Index 1..7 follows the calendar weekday numbering, index 0 stays unused
        val dayCounts = IntArray(8)
        // Holds the ids for each weekday slot, parallel to dayCounts.
        val dayDreamIds = Array(8) { ArrayList<String>() }
        // A null key collects the dreams that have no feeling value.
        val feelingGroups = LinkedHashMap<DreamMood?, MutableList<String>>()
        val wordCounts = ArrayList<Pair<String, Int>>()
        val tagCounts = LinkedHashMap<String, Int>()
        val flaggedTags = LinkedHashSet<String>()
        var maxWords = 0
        var clarityTotal = 0
        var clarityCount = 0
        var lucidityTotal = 0
        var lucidityCount = 0
        var recurringTotal = 0
        var recurringCount = 0
        var nightmareTotal = 0
        var nightmareCount = 0
        var falseAwakeningTotal = 0
        var falseAwakeningCount = 0
        var tagTotal = 0
        var totalWords = 0
        var tagDreamCount = 0
        var hasTags = false
        var hasFactors = false
        var hasFeelings = false

        for (dream in dreams) {
            val clarity = dream.clarity
            val feelingValue = dream.emoLevel
            val falseAwakening = dream.falseAwakening
            val isNightmare = dream.nightmare
            val recurring = dream.recurring
            val lucidity = dream.lucidity
            val id = dream.id
            val tags = dream.tags

            // A missing clarity or lucidity adds 0 but still counts, so dreams without a value
            // pull the average down.
            clarityTotal += clarity ?: 0
            clarityCount++
            lucidityTotal += lucidity ?: 0
            lucidityCount++
            recurringTotal += if (recurring) 100 else 0
            recurringCount++
            nightmareTotal += if (isNightmare) 100 else 0
            nightmareCount++
            falseAwakeningTotal += if (falseAwakening) 100 else 0
            falseAwakeningCount++
            if (tags.isNotEmpty()) {
                hasTags = true
            }
            // Any factor value or true flag on any dream makes the factors section non-empty.
            if (dream.clarity != null || lucidity != null || recurring || isNightmare || falseAwakening) {
                hasFactors = true
            }
            if (feelingValue != null) {
                hasFeelings = true
            }
            tagTotal += tags.size
            // Counts every dream, tagged or not, so averageTags divides by the whole window size.
            tagDreamCount++

            val text = dream.desc
            // Blank or null text counts as 0 words and keeps the dream out of the word buckets.
            val words = if (text != null && !text.isBlank()) {
                TextMetrics.wordRegex.findAll(text).count()
            } else {
                0
            }
            totalWords += words
            if (words > maxWords) {
                maxWords = words
            }
            if (words > 0) {
                wordCounts.add(Pair(id, words))
            }

            val dayIndex = Weekdays.calendarIndex(dream.createdAt.time.toLocalDateTime().dayOfWeek)
            dayCounts[dayIndex]++
            dayDreamIds[dayIndex].add(id)

            val feeling = if (feelingValue != null) {
                DreamMood.fromFloat(feelingValue.toFloat())
            } else {
                null
            }
            // Each dream lands in exactly one group, the one for its mood or the null group.
            feelingGroups.getOrPut(feeling) { ArrayList() }.add(id)

            for (tag in tags) {
                // Ignored tags are counted once by name in flaggedTags and never reach tagCounts.
                if (tag.ignored) {
                    flaggedTags.add(tag.name)
                    continue
                }
                tagCounts[tag.name] = (tagCounts[tag.name] ?: 0) + 1
            }
        }

        // Integer division truncates, e.g. 25 words over 4 dreams gives 6.
        val averageWords = if (size > 0) totalWords / size else 0

        val firstDayIndex = Weekdays.calendarIndex(
            WeekFields.of(Locale.getDefault(Locale.Category.FORMAT)).firstDayOfWeek
        )
        var busiestDay = 0
        var busiestCount = 0
        for (offset in 0 until 7) {
            // Walks the week from the locale's first day. With Monday (2) first, offsets 0..6 give
            // 2,3,4,5,6,7,1. Because the comparison is a strict greater-than, a tie goes to the
            // day that comes earliest in that week.
            val dayIndex = (firstDayIndex - 1 + offset) % 7 + 1
            val count = dayCounts[dayIndex]
            if (count > busiestCount) {
                busiestCount = count
                busiestDay = dayIndex
            }
        }

        val weekdays = DateFormatSymbols.getInstance().weekdays
        // busiestDay stays 0 only when no dream was counted, which leaves the name null.
        val busiestDayName: String? = if (busiestDay == 0) {
            null
        } else {
            weekdays.getOrNull(busiestDay) ?: ""
        }

        val weekdayStats = (0 until 7).mapTo(ArrayList()) { offset ->
            val zeroBased = (firstDayIndex - 1 + offset) % 7
            val dayIndex = zeroBased + 1
            // Converts the zero-based calendar day (Sunday 0) to a DayOfWeek value (Monday 1),
            // e.g. 0 gives (0 + 6) % 7 + 1 = 7, Sunday.
            val narrowName = DayOfWeek.of((zeroBased + 6) % 7 + 1)
                .getDisplayName(TextStyle.NARROW, Locale.getDefault())
            val fullName = weekdays.getOrNull(dayIndex) ?: ""
            val count = dayCounts[dayIndex]
            WeekdayStat(narrowName, fullName, count, count > 0 && dayIndex == busiestDay, dayDreamIds[dayIndex])
        }

        // Follows emotionOrder, and moods with no dreams still appear with a count of 0.
        val feelingStats = PatternsStats.emotionOrder.mapTo(ArrayList()) { feeling ->
            val ids = feelingGroups[feeling] ?: emptyList()
            FeelingStat(feeling, ids.size, ids)
        }

        // Tags appear in first-seen order, not sorted by count.
        val tagStats = tagCounts.entries.mapTo(ArrayList()) { (name, count) ->
            RemoteItem(name = name, createdAt = now, updatedAt = now, count = count)
        }

        val interpretedRate = if (size > 0) interpretedCount * 100 / size else 0
        // clarityCount and lucidityCount always equal size, so these averages include the zeros
        // added for missing values.
        val averageClarity = if (clarityCount == 0) 0 else clarityTotal / clarityCount
        val averageLucidity = if (lucidityCount == 0) 0 else lucidityTotal / lucidityCount
        val recurringRate = if (recurringCount == 0) 0 else recurringTotal / recurringCount
        val nightmareRate = if (nightmareCount == 0) 0 else nightmareTotal / nightmareCount
        val distinctTags = tagCounts.size
        val averageTags = if (tagDreamCount == 0) 0 else tagTotal / tagDreamCount
        val flaggedCount = flaggedTags.size

        var largestWordCount = wordCounts.maxOfOrNull { it.second } ?: 0
        val wordBuckets: List<WordBucket> = if (largestWordCount != 0) {
            // Padding the maximum before dividing sets the width. A maximum of 37 becomes 40, 40 /
            // 4 = 10, and (10 + 4) / 5 * 5 = 10, so the labels run 1–10 up to 31–40. A maximum of
            // 5 becomes 8, which gives the floor width of 5.
            largestWordCount += 3
            // Bucket width is a quarter of the largest count, rounded up to a multiple of 5
            val bucketSize = maxOf(5, (largestWordCount / 4 + 4) / 5 * 5)
            val bucketCounts = IntArray(4)
            val bucketIds = Array(4) { ArrayList<String>() }
            for ((id, words) in wordCounts) {
                // Counts above the fourth bucket's range are clamped into bucket 3.
                val bucket = minOf((words - 1) / bucketSize, 3)
                bucketCounts[bucket]++
                bucketIds[bucket].add(id)
            }
            // Trailing empty buckets are dropped, but at least buckets 0 and 1 are always
            // returned.
            var lastBucket = 3
            while (lastBucket > 0 && bucketCounts[lastBucket] == 0) {
                lastBucket--
            }
            (0..maxOf(1, lastBucket)).map { bucket ->
                val label = "${bucket * bucketSize + 1}\u2013${(bucket + 1) * bucketSize}"
                WordBucket(bucketCounts[bucket], label, bucketIds[bucket])
            }
        } else {
            emptyList()
        }

        val falseAwakeningRate = if (falseAwakeningCount == 0) 0 else falseAwakeningTotal / falseAwakeningCount
        // The last argument becomes hasWords and is true once any dream in the window has at least
        // one word.
        val summary = PatternsStats(
            size,
            dreamCount,
            averageClarity,
            averageLucidity,
            recurringRate,
            nightmareRate,
            distinctTags,
            averageTags,
            flaggedCount,
            tagStats,
            totalWords,
            averageWords,
            maxWords,
            wordBuckets,
            busiestDayName,
            weekdayStats,
            feelingStats,
            interpretedCount,
            interpretedRate,
            falseAwakeningRate,
            hasTags,
            hasFactors,
            hasFeelings,
            totalWords > 0
        )

        val dreamDates: List<Long> = if (dreamCount != 0) {
            // Every stored dream date, outside the window too, so the streaks and the week strip
            // cover the whole journal.
            dataSource.database.dreamDao().dreamDates()
        } else {
            emptyList()
        }

        val today = now.time
        val (currentStreak, longestStreak) = if (dreamDates.isEmpty()) {
            Pair(0, 0)
        } else {
            // The sorted set collapses several dreams on one day into a single day start, in
            // ascending order.
            val days = sortedSetOf<Long>()
            for (date in dreamDates) {
                days.add(startOfDayMillis(date.toLocalDateTime().toLocalDate()))
            }
            var run = 0
            var longest = 0
            var previous: Long? = null
            for (day in days) {
                // Adds one calendar day through LocalDateTime instead of a fixed number of
                // milliseconds. Days 1, 2, 3, 5 give runs of 1, 2, 3, 1, so the longest is 3.
                run = if (previous != null &&
                    previous.toLocalDateTime().plusDays(1L).toMillis() == day
                ) {
                    run + 1
                } else {
                    1
                }
                if (run > longest) {
                    longest = run
                }
                previous = day
            }
            // The current streak may end yesterday when nothing is recorded today yet
            var day = startOfDayMillis(today.toLocalDateTime().toLocalDate())
            if (!days.contains(day)) {
                day = day.toLocalDateTime().plusDays(-1L).toMillis()
            }
            var current = 0
            // Dreams on yesterday and the day before, but none today, give a current streak of 2.
            // With nothing today or yesterday the streak is 0.
            while (days.contains(day)) {
                current++
                day = day.toLocalDateTime().plusDays(-1L).toMillis()
            }
            Pair(current, longest)
        }

        // The chart buckets for the period. Each has a start and an end used below.
        val buckets = StatsRanges.buckets(range.period, window)

        val emptySections = buildList {
            if (!summary.hasTags) {
                add(StatsSection.TAGS)
            }
            if (!summary.hasFactors) {
                add(StatsSection.FACTORS)
            }
            if (!summary.hasEmotion) {
                add(StatsSection.I_FELT)
            }
            if (!summary.hasWords) {
                add(StatsSection.WORDS)
            }
        }
        // Sections follow StatsSection declaration order, and INTERPRETATIONS appears only when
        // enabled. The first empty section is replaced by a single EmptySectionsItem listing all
        // empty sections, and later empty sections are left out.
        val sections = ArrayList<Any>()
        var emptyAdded = false
        for (section in StatsSection.entries) {
            if (section != StatsSection.INTERPRETATIONS || interpretationsEnabled) {
                if (emptySections.contains(section)) {
                    if (!emptyAdded) {
                        sections.add(EmptySectionsItem(emptySections))
                    }
                    emptyAdded = true
                    continue
                }
                sections.add(SectionItem(section))
            }
        }

        // Oldest first so that the bucket scan can move forward through the list.
        val byDate = dreams.sortedBy { it.createdAt }
        val feelingAverages = ArrayList<Double?>(buckets.size)
        var index = 0
        // Each bucket skips dreams before its start and averages emoLevel over dreams up to and
        // including its end. It yields null when no dream in it has a feeling. Resetting index to
        // bucketStart lets the next bucket rescan dreams that its range also covers.
        for (bucket in buckets) {
            while (index < byDate.size && byDate[index].createdAt.before(bucket.start)) {
                index++
            }
            var sum = 0.0
            val bucketStart = index
            var counted = 0
            while (index < byDate.size && !byDate[index].createdAt.after(bucket.end)) {
                val feeling = byDate[index].emoLevel
                if (feeling != null) {
                    sum += feeling.toDouble()
                    counted++
                }
                index++
            }
            feelingAverages.add(if (counted == 0) null else sum / counted)
            index = bucketStart
        }

        val chartLabels = ChartFormat.labels(buckets)

        val todayDate = now.time.toLocalDateTime().toLocalDate()
        val todayIndex = Weekdays.calendarIndex(todayDate.dayOfWeek)
        val weekOffset = (todayIndex - Weekdays.calendarIndex(
            WeekFields.of(Locale.getDefault(Locale.Category.FORMAT)).firstDayOfWeek
        ) + 7) % 7
        var dayStart = startOfDayMillis(todayDate).toLocalDateTime().plusDays(-weekOffset.toLong()).toMillis()
        val dayLabels = ArrayList<String>(7)
        val dayHasDream = ArrayList<Boolean>(7)
        for (day in 0 until 7) {
            val dayIndex = Weekdays.calendarIndex(dayStart.toLocalDateTime().dayOfWeek)
            // Maps the calendar index to a DayOfWeek value, e.g. 2 (Monday) gives (2 + 5) % 7 + 1
            // = 1.
            val narrowName = DayOfWeek.of((dayIndex + 5) % 7 + 1)
                .getDisplayName(TextStyle.NARROW, Locale.getDefault())
            dayLabels.add(narrowName)
            val nextStart = dayStart.toLocalDateTime().plusDays(1L).toMillis()
            val start = dayStart
            // A day is marked when any raw dream timestamp falls in the half-open interval from
            // its start to the next day's start.
            dayHasDream.add(dreamDates.any { start <= it && it < nextStart })
            dayStart = nextStart
        }
        // weekOffset also gives today's position in the strip.
        val weekStrip = WeekStrip(weekOffset, dayLabels, dayHasDream)

        val interpretationCount = if (!interpretationsEnabled) {
            0
        } else {
            // Counts all interpretation rows, unlike the window-bounded interpretedCount above.
            calculator.countRows()
        }

        // The first argument, true, sets these results apart from the initial state, which passes
        // false.
        return StatsUiState(
            true,
            range,
            window,
            dreamCount,
            summary,
            sections,
            feelingAverages,
            chartLabels,
            currentStreak,
            longestStreak,
            weekStrip,
            interpretationCount,
            interpretationsEnabled
        )
    }
}
