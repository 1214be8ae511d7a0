package unnamed

/**
 * How a dream felt. The stored emotion level runs from 1 (devastated) to 5 (happy); the entries
 * are in the order the emotion icons and stats list them.
 */
enum class DreamMood(val level: Int) {
    HAPPY(5), CONTENT(4), NEUTRAL(3), SAD(2), DEVASTATED(1);

    /**
     * Math.round rounds halves up: 2.5 gives 3, NEUTRAL; 0.4 gives 0, which matches no mood.
     */
    companion object {
        /** The mood of a stored level, rounded to the nearest whole level; null off the scale. */
        fun fromFloat(level: Float): DreamMood? = entries.firstOrNull { it.level == Math.round(level) }
    }
}
