package unnamed

/**
 * The preference migration that ApplicationClass runs after an update. This is the app's role of
 * the R8-merged UiHelpers.java, the only role the app's start calls; the merged class (Compose leaf
 * code, URL and class-id parsing, protobuf, ...) stays out of the build.
 */
object UiHelpers {
    /** The passcode field's PIN pad (PinKeyboard in UiHelpers.java), as [pinKeyboard] in PinPad.kt. */
    @JvmStatic
    fun PinKeyboard(
        entered: Int, onDigit: Function1<Any?, Any?>, onDelete: Function0<Any?>, deleteLabel: String, modifier: Modifier2?, i2: Int,
        counter: Int, onBiometrics: Function0<Any?>?, icon: IconPainter?, biometricsLabel: String?, composer: Composer, changed: Int,
    ) = composer.pinKeyboard(entered, { onDigit(it) }, { onDelete() }, onBiometrics?.let { { it() } }, icon)

    /**
     * Each step runs when the stored version i is below its threshold. An upgrade from an old
     * version therefore applies every later step in order, and a fresh value of i skips none.
     * The steps below 209009 and 402000 (a sync flag that the current sync status no longer keeps,
     * and a stored long whose setting is not known) stand only in UiHelpers.java.
     */
    @JvmStatic
    fun migratePreferences(appStorage: AppStorage, i: Int) {
        val prefs = appStorage.prefs
        // On an upgrade from before 206039, the time of this migration is stored as the install
        // time. The rating prompt's 7-day rule reads it.
        if (i < 206039) {
            prefs.edit().putLong("pref_installed_at", System.currentTimeMillis()).apply()
        }
        if (i < 406009) {
            try {
                // Only a 5-character "HH:MM" value is migrated. Anything else leaves the new
                // setting untouched.
                val morning = prefs.getString("pref_morning_notification_time", null)
                if (morning != null && morning.length == 5 && morning.contains(":")) {
                    val parts = morning.split(":")
                    // For example, "07:30" gives TimeOfDay(7, 30). "7:30" fails the length check,
                    // and a non-numeric part throws.
                    appStorage.morningTime = TimeOfDay(parts[0].trim().toInt(), parts[1].trim().toInt())
                }
                // The morning and evening values share one try. A parse failure in the morning
                // value skips the evening one.
                val evening = prefs.getString("pref_evening_notification_time", null)
                if (evening != null && evening.length == 5 && evening.contains(":")) {
                    val parts = evening.split(":")
                    appStorage.eveningTime = TimeOfDay(parts[0].trim().toInt(), parts[1].trim().toInt())
                }
            } catch (e: Exception) {
                // The parse failure goes to the crash reporter, and a failure to report is
                // swallowed. Either way the later steps still run.
                try {
                    val core = CrashReporter.getInstance().core
                    core.worker.executor.submit(RecordExceptionTask(core, e))
                } catch (ignored: Exception) {
                }
            }
        }
        if (i < 409009) {
            // An upgrade from before 409009 counts as having finished onboarding.
            prefs.edit().putBoolean("pref_on_boarding_completed", true).apply()
        }
        if (i < 502009) {
            // An upgrade from before 502009 is recorded as signed in on exit.
            prefs.edit().putBoolean("pref_was_signed_in_on_exit", true).apply()
        }
        if (i < 600009) {
            // The next sync pulls from the server's first version.
            appStorage.saveStatus(appStorage.currentStatus().apply { syncedUntil = 0L })
        }
    }
}
