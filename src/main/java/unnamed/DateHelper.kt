package unnamed

/**
 * Nanoseconds are truncated to whole milliseconds. For example, 1 s and 1,999,999 ns give 1001.
 */
object DateHelper {
    /** A Realm timestamp in milliseconds since the epoch; none gives 0. */
    fun toEpochMillis(instant: RealmInteger?): Long =
        if (instant == null) 0L else instant.epochSeconds * 1000L + instant.nanosecondsOfSecond / 1_000_000
}
