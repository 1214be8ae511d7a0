package unnamed

/**
 * The daily count of AI interpretations, kept in the app's preferences. This is the app's role
 * of the R8-merged class in MultiTypeHolder.java (updateInterpretationCount), the only role the
 * app's own code uses; the merged class, whose other roles are library code, stays out of the build.
 */
class MultiTypeHolder(@JvmField val value: AppStorage) {
    /**
     * Either value reads as 0 until updateInterpretationCount has stored something.
     */
    fun getInterpretationCountDay(): Long = value.prefs.getLong("pref_interpretation_count_day", 0L)

    fun getInterpretationCount(): Int = value.prefs.getInt("pref_interpretation_count", 0)

    /**
     * Stores the day marker as a long and the count for that day as an int.
     */
    fun updateInterpretationCount(i: Int, j: Long) {
        // Day and count go in one edit, so they are written together; apply commits in memory at
        // once and to disk in the background.
        value.prefs.edit().putLong("pref_interpretation_count_day", j).putInt("pref_interpretation_count", i).apply()
    }
}
