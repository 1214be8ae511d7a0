package unnamed

/** The periods the patterns screen offers; [days] is what pref_patterns_data_num_days_back stores. */
enum class PatternsPeriod(val days: Int) {
    /**
     * CUSTOM stores 0, which is no count of days back; its range comes from the picked start and
     * end dates.
     */
    DAYS_7(7), DAYS_30(30), CUSTOM(0)
}
