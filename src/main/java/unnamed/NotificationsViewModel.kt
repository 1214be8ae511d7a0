package unnamed

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The reminder settings' view model: the settings as the container's SettingsLoader gives them,
 * whether the user is Pro, and the open dialog (kept in [savedState]). Each change is written to
 * [AppStorage], the loader reloads, and the reminders' alarms are armed again (a reminder turned
 * off has its alarm cancelled).
 */
class NotificationsViewModel(component: AppComponent, private val context: Context, @JvmField val savedState: SavedStateHandle) : ViewModel() {
    private val loader = component.onboardingManager()
    private val storage = component.preferences()

    @JvmField
    val settingsFlow: StateFlow<UserSettings> = loader.flow

    @JvmField
    val premiumFlow: StateFlow<Boolean> = component.billingManager().state.let { state ->
        state.map { it.isPro }.stateIn(viewModelScope, SharingStarted.Eagerly, state.value.isPro)
    }

    @JvmField
    val dialogFlow: StateFlow<NotificationDialog?> = savedState.getStateFlow(DIALOG, null)

    fun openDialog(dialog: NotificationDialog?) {
        savedState[DIALOG] = dialog
    }

    /** The morning or evening reminder is set for [hour]:[minute], and on. */
    fun setTime(morning: Boolean, hour: Int, minute: Int) = update {
        if (morning) {
            storage.morningTime = TimeOfDay(hour, minute)
            storage.prefs.edit().putBoolean("pref_morning_notifications_status", true).apply()
        } else {
            storage.eveningTime = TimeOfDay(hour, minute)
            storage.prefs.edit().putBoolean("pref_evening_notifications_status", true).apply()
        }
    }

    /** The reality checks are on, [count] of them between two times given in minutes after midnight. */
    fun setRealityChecks(count: Int, start: Int, end: Int) = update {
        storage.reminderSettings = RealityCheckSettings(true, count, start / 60, start % 60, end / 60, end % 60)
    }

    /** The random dream is on, between two hours. */
    fun setRandomDream(startHour: Int, endHour: Int) = update {
        storage.scheduleSettings = RandomDreamSettings(true, startHour, 0, endHour, 0)
    }

    /** The reminders are paused until [millis] (ViewModelCallback kind 1: the pause dialog's day). */
    fun pauseUntil(millis: Long) = update {
        storage.prefs.edit().putBoolean("pref_pause_notifications_status", true).putLong("pref_pause_notifications_until", millis).apply()
    }

    /** Turns [reminder] off (LambdaDispatcher4 kind 12, on the storage). */
    fun disable(reminder: DreamNotificationType) = update {
        val prefs = storage.prefs.edit()
        when (reminder.ordinal) {
            4 -> prefs.putBoolean("pref_pause_notifications_status", false).putLong("pref_pause_notifications_until", 0L)
            3 -> storage.scheduleSettings = storage.scheduleSettings.also { it.enabled = false }
            2 -> storage.reminderSettings = storage.reminderSettings.also { it.enabled = false }
            1 -> prefs.putBoolean("pref_evening_notifications_status", false)
            0 -> prefs.putBoolean("pref_morning_notifications_status", false)
        }
        prefs.apply()
    }

    private fun update(change: () -> Unit) {
        change()
        openDialog(null)
        loader.refresh()
        rescheduleAll(context)
    }

    companion object {
        private const val DIALOG = "notifications_dialog"

        /** The dialog that sets [reminder] up. */
        @JvmStatic
        fun dialogFor(reminder: DreamNotificationType): NotificationDialog = when (reminder) {
            DreamNotificationType.MORNING -> NotificationDialog.MORNING_TIME
            DreamNotificationType.EVENING -> NotificationDialog.EVENING_TIME
            DreamNotificationType.REALITY_CHECKS -> NotificationDialog.REALITY_CHECKS
            DreamNotificationType.RANDOM_DREAM -> NotificationDialog.RANDOM_DREAM
            DreamNotificationType.PAUSE -> NotificationDialog.PAUSE
        }
    }
}
