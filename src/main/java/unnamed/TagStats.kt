package unnamed

/**
 * A tag's dreams in the period, as WeekSummaryLoader.buildSummary counts them: their number, the
 * average mood (emoLevel) and its level, the tags used with it, and the flags' shares in percent
 * (clarity and lucidity as their average).
 */
data class TagStats(
    @JvmField val periodCount: Int,
    @JvmField val averageMood: Int,
    @JvmField val hasMood: Boolean,
    @JvmField val mood: DreamMood?,
    @JvmField val commonTags: ArrayList<TagCount>,
    @JvmField val falseAwakeningCount: Int,
    @JvmField val nightmareCount: Int,
    @JvmField val clarityCount: Int,
    @JvmField val lucidityCount: Int,
    @JvmField val countedDreams: Int,
    @JvmField val recurringCount: Int,
)

/** A tag used with the viewed one and in how many of its dreams; made at its first sighting. */
class TagCount(@JvmField val name: String) {
    /**
     * The count starts at 1, not 0, because the object is made at the tag's first sighting.
     */
    @JvmField var count: Int = 1
}

/** One bucket of the period: its label, all dreams in it and the tag's dreams in it. */
data class DayStat(@JvmField val label: String, @JvmField val allCount: Int, @JvmField val tagCount: Int)
