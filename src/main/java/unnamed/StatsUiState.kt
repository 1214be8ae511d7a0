package unnamed

import java.util.Date

/** The patterns screen: the stats of the chosen range, as StatsViewModel.loadStats computes them. */
data class StatsUiState(
    val loaded: Boolean,
    val range: StatsRange,
    val window: DateWindow?,
    val dreamCount: Int,
    val summary: PatternsStats?,
    val sections: List<Any>,
    val feelingAverages: List<Double?>,
    val chartLabels: List<String>,
    val currentStreak: Int,
    val longestStreak: Int,
    val weekStrip: WeekStrip,
    val interpretationCount: Int,
    val interpretationsEnabled: Boolean,
)

/** The chosen period; the custom dates count only for [PatternsPeriod.CUSTOM]. */
data class StatsRange(val period: PatternsPeriod, val customStart: Long, val customEnd: Long)

/** A span of time, both ends included. */
data class DateWindow(val start: Date, val end: Date)

/** The current week, from the locale's first day: [offset] is today's place in it. */
data class WeekStrip(val offset: Int, val labels: List<String>, val hasDream: List<Boolean>)

data class WeekdayStat(val narrowName: String, val fullName: String, val count: Int, val busiest: Boolean, val dreamIds: List<String>)

/**
 * A null mood is a valid entry, so readers must handle it.
 */
data class FeelingStat(val mood: DreamMood?, val count: Int, val dreamIds: List<String>)

data class WordBucket(val count: Int, val label: String, val dreamIds: List<String>)

/** The sections of the patterns screen, in the order it shows them. */
enum class StatsSection { TAGS, FACTORS, I_FELT, DREAMS, STREAKS, WORDS, INTERPRETATIONS }

/**
 * A section shown on its own, apart from those grouped in EmptySectionsItem.
 */
data class SectionItem(val section: StatsSection)

/** The sections that have nothing to show in the range, shown as one item. */
data class EmptySectionsItem(val sections: List<StatsSection>)
