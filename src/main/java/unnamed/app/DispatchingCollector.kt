package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The app's part of the merged DispatchingCollector (the whole file, left out of the build, is
 * unnamed/DispatchingCollector.kt): kind 1, what a lapsed Pro turns off. Its AccountState is the
 * container's [Filter], its MenuActionRunner the container ([AppComponent]: its application, its
 * settings [AppStorage] and its reminders' [SettingsLoader]). MainActivity collects it on the
 * changes of the container's filters after the first, read before billing answered.
 */
class DispatchingCollector(
    val target: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Used only as the nonzero marker for wasEnabled.
        val changed = 1
        when (kind.toInt()) {
            1 -> {
                val status = value as Filter
                val runner = target as AppComponent
                // A status that needs no reset leaves settings, schedulers and the onboarding
                // manager untouched.
                if (status.requiresReset()) {
                    val application = runner.application
                    val settings = runner.preferences()
                    val realityChecks = settings.reminderSettings
                    val randomDreams = settings.scheduleSettings
                    // The two configs are saved only if at least one of them was enabled. The
                    // schedulers and reminders are refreshed every time.
                    val wasEnabled = if (!realityChecks.enabled && !randomDreams.enabled) 0 else changed
                    // Both flags are cleared before the conditional save, so whatever is written
                    // back is disabled.
                    realityChecks.enabled = false
                    randomDreams.enabled = false
                    if (wasEnabled != 0) {
                        settings.reminderSettings = realityChecks
                        settings.scheduleSettings = randomDreams
                    }
                    // These updates come after the save. Moving them above it would run them
                    // before the disabled configs are written.
                    NotificationScheduler(application, NotificationType.DAILY_REALITY_CHECKS, 0).update()
                    NotificationScheduler(application, NotificationType.RANDOM_DREAM_NOTIFICATION, 3).update()
                    // This refresh runs last, once both notification types have been updated.
                    runner.onboardingManager().refresh()
                }
            }
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
