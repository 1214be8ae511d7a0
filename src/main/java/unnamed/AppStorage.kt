package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored preferences: the version bookkeeping of the start, the lock, and the reminder
 * settings that NotificationScheduler reads. Times are kept as minutes since midnight.
 */
class AppStorage(context: Context) {
    @JvmField
    val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** The preferences as the journal move reads and writes them. */
    val settings = PreferenceStore(prefs)

    val versionPreferences: VersionPreferences
        get() = VersionPreferences(prefs.getInt("pref_app_version", 0), prefs.getInt("pref_app_start_count", 0))

    /**
     * apply() writes to disk in the background, but reads in this process see the value at once.
     */
    fun setAppVersion(version: Int) = prefs.edit().putInt("pref_app_version", version).apply()

    fun setAppInstallDate(time: Long) = prefs.edit().putLong("pref_installed_at", time).apply()

    fun setAppStartCount(count: Int) = prefs.edit().putInt("pref_app_start_count", count).apply()

    /** Keeps every version the app was updated from, oldest first, comma separated. */
    fun appendPreviousVersion(version: Int) {
        // Example: with nothing stored, 12 gives "12", and then 13 gives "12,13".
        val previous = prefs.getString("pref_previous_versions", null)
        prefs.edit().putString("pref_previous_versions", if (previous == null) "$version" else "$previous,$version").apply()
    }

    /** The lock: active once a passcode is set. */
    fun settings(): PasscodeSettings = PasscodeSettings(
        prefs.getString("pref_passcode", null), prefs.getBoolean("pref_passcode_biometric", false), prefs.getInt("pref_passcode_type", 0),
    )

    /** Sets the lock's passcode; null turns the lock off. */
    fun setPasscode(code: String?) = prefs.edit().putString("pref_passcode", code).apply()

    fun setBiometricEnabled(enabled: Boolean) = prefs.edit().putBoolean("pref_passcode_biometric", enabled).apply()

    var morningTime: TimeOfDay
        get() = TimeOfDay.of(prefs.getInt("pref_morning_time", 8 * 60))
        set(value) = prefs.edit().putInt("pref_morning_time", value.minutes()).apply()

    var eveningTime: TimeOfDay
        get() = TimeOfDay.of(prefs.getInt("pref_evening_time", 22 * 60))
        set(value) = prefs.edit().putInt("pref_evening_time", value.minutes()).apply()

    /** The daily reality checks: off, 5 checks between 8:00 and 22:00 unless set. */
    var reminderSettings: RealityCheckSettings
        get() {
            // Stored minutes are split here, so 1350 gives 22:30.
            val start = TimeOfDay.of(prefs.getInt("pref_reality_checks_start", 8 * 60))
            val end = TimeOfDay.of(prefs.getInt("pref_reality_checks_end", 22 * 60))
            return RealityCheckSettings(
                prefs.getBoolean("pref_reality_checks_status", false), prefs.getInt("pref_reality_checks_count", 5),
                start.hour, start.minute, end.hour, end.minute,
            )
        }
        set(value) = prefs.edit()
            .putBoolean("pref_reality_checks_status", value.enabled)
            .putInt("pref_reality_checks_count", value.checkCount)
            .putInt("pref_reality_checks_start", value.startHour * 60 + value.startMinute)
            .putInt("pref_reality_checks_end", value.endHour * 60 + value.endMinute)
            .apply()

    /** The random dream reminder: off, between 8:00 and 22:00 unless set. */
    var scheduleSettings: RandomDreamSettings
        get() {
            val start = TimeOfDay.of(prefs.getInt("pref_random_dream_start", 8 * 60))
            val end = TimeOfDay.of(prefs.getInt("pref_random_dream_end", 22 * 60))
            return RandomDreamSettings(prefs.getBoolean("pref_random_dream_status", false), start.hour, start.minute, end.hour, end.minute)
        }
        set(value) = prefs.edit()
            .putBoolean("pref_random_dream_status", value.enabled)
            .putInt("pref_random_dream_start", value.startHour * 60 + value.startMinute)
            .putInt("pref_random_dream_end", value.endHour * 60 + value.endMinute)
            .apply()

    /** Whether the reminders are paused; until when is pref_pause_notifications_until. */
    fun isPaused(): Boolean = prefs.getBoolean("pref_pause_notifications_status", false)

    /** The start of the patterns' custom range; a week before now until one is picked. */
    fun getPatternsCustomStart(): Long =
        prefs.getLong("pref_patterns_custom_date_start", System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000)
}

class PreferenceStore(val prefs: SharedPreferences) {
    fun storeInt(value: Int, key: String) {
        prefs.edit().putInt(key, value).apply()
    }

    fun storeLong(value: Long, key: String) {
        prefs.edit().putLong(key, value).apply()
    }
}

class VersionPreferences(val appVersion: Int, val appStartCount: Int)

class PasscodeSettings(@JvmField val code: String?, @JvmField val biometricEnabled: Boolean = false, @JvmField val passcodeType: Int = 0) {
    val isActive: Boolean get() = !code.isNullOrEmpty()
}

class TimeOfDay(@JvmField val hour: Int, @JvmField val minute: Int) {
    /**
     * This is the inverse of of(), so 7:30 gives 450.
     */
    fun minutes(): Int = hour * 60 + minute

    companion object {
        /**
         * Example: 450 gives hour 7 and minute 30.
         */
        fun of(minutes: Int) = TimeOfDay(minutes / 60, minutes % 60)
    }
}

class RealityCheckSettings(
    @JvmField var enabled: Boolean,
    @JvmField val checkCount: Int,
    @JvmField val startHour: Int,
    @JvmField val startMinute: Int,
    @JvmField val endHour: Int,
    @JvmField val endMinute: Int,
)

class RandomDreamSettings(
    @JvmField var enabled: Boolean,
    @JvmField val startHour: Int,
    @JvmField val startMinute: Int,
    @JvmField val endHour: Int,
    @JvmField val endMinute: Int,
)
