package unnamed

/**
 * When the app last went to the background, for the passcode lock: ReminderCoverViewModel records
 * the time on pause and locks the cover when the reading is more than a minute old.
 */
class PauseClock(val storage: AppStorage) {
    fun record(time: Long) {
        // apply updates the in-memory value at once and writes to disk later, so a read right
        // after sees the new time.
        storage.prefs.edit().putLong("pref_last_pause_timestamp", time).apply()
    }

    /** Valid only while a passcode is set and a pause time was recorded. */
    fun now(): ClockReading {
        // Checked apart from the value, because getLong's default of 0 would otherwise read as a
        // recorded time.
        val recorded = storage.prefs.contains("pref_last_pause_timestamp")
        // Invalid whenever no passcode is active, even if a pause time is stored.
        return ClockReading(storage.settings().isActive && recorded, storage.prefs.getLong("pref_last_pause_timestamp", 0L))
    }
}

/** A recorded pause time, and whether the lock may go by it. */
class ClockReading(private val valid: Boolean, val time: Long) {
    fun isValid(): Boolean = valid
}
