// The app's part of the merged ActionRunner2 (the whole file, left out of the build, is
// unnamed/ActionRunner2.kt): the reminder settings (NotificationsScreen, its rows from
// NotificationSettingsLambda variants 0 and 2, ReminderRow, TimePickerDialog, onReminderToggled,
// formatTime; the pause and missing-access dialogs). The R8 lambda classes whose bodies are not in the tree stand as Kotlin lambdas,
// each named where it stands.
@file:JvmMultifileClass
@file:JvmName("ActionRunner2")

package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.Offer
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/**
 * Builds the reminder settings screen from three flows of one NotificationsViewModel: the stored
 * settings, whether the user has Pro, and which dialog is open. A permission launcher is
 * registered once and kept in the composition. The screen body is the reminder card inside a
 * scaffold, and at most one dialog is drawn after it, chosen by the dialog flow's current value.
 */
fun NotificationsScreen(changed: Int, composer: Composer) {
    composer.startRestartGroup(281975353)
    val context = composer.consume(AndroidLocals.localContext) as Context
    val activity = context as ComponentActivity
    val app = (activity.application as ApplicationClass).appComponent
    // The initializer runs only when the activity's ViewModelStore has no NotificationsViewModel
    // yet. Later compositions, and configuration changes while that store lives, get the same
    // instance. createSavedStateHandle is what backs the viewModel's savedState, which the
    // permission flow uses.
    val factory = viewModelFactory { initializer { NotificationsViewModel(app, context, createSavedStateHandle()) } }
    val viewModel = ViewModelProvider(activity, factory)[NotificationsViewModel::class.java]
    val navigator = (composer.consume(NavigationKeys.LOCAL_NAVIGATION) as NavigationHolder).navigation
    // Each collectAsState reads its flow as Compose state, so a new settings, Pro or dialog value
    // recomposes this function.
    val settings = ComposeBridges.collectAsState(viewModel.settingsFlow, composer)
    val premium = ComposeBridges.collectAsState(viewModel.premiumFlow, composer)
    val dialog = ComposeBridges.collectAsState(viewModel.dialogFlow, composer)
    var launcher = composer.rememberedValue()
    // RememberSentinel.EMPTY marks a slot not filled yet, so registration happens only on the
    // first composition and later passes reuse the remembered launcher.
    if (launcher === RememberSentinel.EMPTY) {
        // ViewModelCallback kind 0: the permission's answer opens the dialog asked for, or tells of
        // the missing access.
        launcher = activity.activityResultRegistry.register("notifications-permission", ActivityResultContracts.RequestPermission()) { granted ->
            val asked = viewModel.savedState.remove<NotificationDialog>("notifications_after_permission")
            // If the answer is granted but nothing was saved under the key, asked is null and
            // openDialog(null) leaves no dialog open.
            viewModel.openDialog(if (granted) asked else NotificationDialog.MISSING_ACCESS)
        }
        composer.updateRememberedValue(launcher)
    }
    ReviewPrompter.scaffold(
        CoroutineLauncher.testTag(UiModifier.EMPTY, "notifications-screen"), null, null, null, null, 0, 0L, 0L, null,
        @JvmSerializableLambda { _: Any?, c: Any?, _: Any? -> (c as Composer).NotificationsContent(premium, navigator, viewModel, context, activity, launcher as ActivityResultLauncher<String>, settings) },
        composer, 805306422
    )
    // Each branch opens its own replace group with a distinct key, so switching dialogs swaps
    // whole slot groups instead of reusing another dialog's remembered state. The else branch
    // keeps an empty group for null and any other value.
    when (dialog.value as NotificationDialog?) {
        NotificationDialog.MORNING_TIME, NotificationDialog.EVENING_TIME -> {
            composer.startReplaceGroup(-622927774)
            // The morning and evening pickers share one branch; this flag picks which stored
            // reminder seeds the picker and which one setTime writes.
            val morning = (dialog.value as NotificationDialog?) == NotificationDialog.MORNING_TIME
            val current = settings.value as UserSettings
            // The picker opens on the reminder's stored time, for example 07:30 for a morning
            // reminder set to 07:30.
            val time = (if (morning) current.morningReminder else current.eveningReminder).time
            // ConfirmTimeLambda kind 4 and ViewModelAction kind 0.
            TimePickerDialog(time.hour, time.minute, { h: Int, m: Int -> viewModel.setTime(morning, h, m) }, { viewModel.openDialog(null) }, composer, 0)
            composer.endReplaceGroup()
        }
        NotificationDialog.REALITY_CHECKS -> {
            composer.startReplaceGroup(-622526076)
            RealityChecksDialogFor(settings.value as UserSettings, context, viewModel, composer)
            composer.endReplaceGroup()
        }
        NotificationDialog.RANDOM_DREAM -> {
            composer.startReplaceGroup(-622162973)
            RandomDreamDialogFor(settings.value as UserSettings, context, viewModel, composer)
            composer.endReplaceGroup()
        }
        NotificationDialog.PAUSE -> {
            composer.startReplaceGroup(-621912245)
            // The date bounds use the system zone's calendar day, so they follow the device's
            // local date rather than UTC.
            val today = LocalDate.now(ZoneId.systemDefault())
            val pausedUntil = (settings.value as UserSettings).pausedUntil
            // The preselected day is the later of the current pause end and exactly one day from
            // now (86400000 ms). With no pause, pausedUntil counts as 0, so the picker opens on
            // this time tomorrow; a pause ending in a week keeps that day selected.
            val selected = Math.max(pausedUntil ?: 0L, System.currentTimeMillis() + 86400000L)
            // Picking is limited to tomorrow through 30 days from today, so a pause always ends at
            // least one day ahead.
            val minDate = today.plusDays(1L)
            val maxDate = today.plusDays(30L)
            // ViewModelCallback kind 1 (the picked day pauses the reminders) and ViewModelAction kind 3.
            DatePickerUi.dialog(selected, { day: Long -> viewModel.pauseUntil(day) }, { viewModel.openDialog(null) }, maxDate, minDate, composer, 0, 0)
            composer.endReplaceGroup()
        }
        NotificationDialog.MISSING_ACCESS -> {
            composer.startReplaceGroup(-621286665)
            // The test tag lets UI tests find this dialog; its buttons and texts carry their own
            // tags.
            val modifier = CoroutineLauncher.testTag(UiModifier.EMPTY, "missing-access-dialog")
            // ViewModelAction kind 4.
            val onDismiss = { viewModel.openDialog(null) }
            Material.alertDialog(
                onDismiss,
                // ContentLambda kind 2: the button that opens the system's notification settings.
                @JvmSerializableLambda { c: Any?, _: Any? ->
                    Buttons.textButton(LambdaDispatcher2(viewModel, context, 28), CoroutineLauncher.testTag(UiModifier.EMPTY, "missing-access-open"), true, null, null, null, DialogActionsLambda(27), c as Composer, 0, 0)
                },
                modifier,
                ComposeLambda2(viewModel, 5),
                null,
                // UiSingletons.missingAccessTitle and missingAccessText.
                @JvmSerializableLambda { c: Any?, _: Any? -> Texts.text(StringResources.stringResource(R.string.missing_access_title, c as Composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142) },
                @JvmSerializableLambda { c: Any?, _: Any? -> Texts.text(StringResources.stringResource(R.string.missing_access_text, c as Composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142) },
                null, 0L, 0L, 0L, 0L, null, composer, 1772976, 0, 16272
            )
            composer.endReplaceGroup()
        }
        else -> {
            composer.startReplaceGroup(395628381)
            composer.endReplaceGroup()
        }
    }
    composer.endRestartGroup()
}

/** NotificationSettingsLambda variants 0 and 2: the card of reminder rows and the hint below it. */
private fun Composer.NotificationsContent(
    premium: ValueState,
    navigator: NavigationStack,
    viewModel: NotificationsViewModel,
    context: Context,
    activity: Activity?,
    launcher: ActivityResultLauncher<String>,
    flagState: ValueState,
) {
    // The composer is named here because the card's content lambda shadows it with its own
    // composer parameter.
    val composer = this
    // NotificationActionLambda kinds 0 to 4: a reminder turned on.
    val onToggle = { reminder: DreamNotificationType -> onReminderToggled(navigator, viewModel, context, activity, launcher, premium, reminder) }
    // The rows are drawn in a fixed order: morning, evening, reality checks, random dream, pause.
    // Each reads the current settings value, so any settings change redraws every row's subtitle
    // and switch.
    CardLayouts.card(null, null, @JvmSerializableLambda { _: Any?, c: Any?, _: Any? ->
        val composer = c as Composer
        // Morning reminder
        val morning = (flagState.value as UserSettings).morningReminder
        // An enabled reminder shows its time formatted for the device's 12- or 24-hour setting; a
        // disabled one shows its description.
        val morningText = if (morning.enabled) {
            StringResources.formattedStringResource(R.string.set_for_time, arrayOf(formatTime(context, morning.time.hour, morning.time.minute)), composer)
        } else {
            StringResources.stringResource(R.string.have_a_reminder_waiting, composer)
        }
        ReminderRow(DreamNotificationType.MORNING, R.drawable.icon_morning, R.string.morning_notification, morningText, morning.enabled, false, onToggle, viewModel, composer, 0)

        // Evening reminder
        val evening = (flagState.value as UserSettings).eveningReminder
        val eveningText = if (evening.enabled) {
            StringResources.formattedStringResource(R.string.set_for_time, arrayOf(formatTime(context, evening.time.hour, evening.time.minute)), composer)
        } else {
            StringResources.stringResource(R.string.remind_before_sleep, composer)
        }
        ReminderRow(DreamNotificationType.EVENING, R.drawable.icon_evening, R.string.evening_notification, eveningText, evening.enabled, false, onToggle, viewModel, composer, 0)

        // Daily reality checks
        val checks = (flagState.value as UserSettings).realityChecks
        val checksText = if (checks.enabled) {
            // The plural form is chosen by checks.count, which is also the number put into the
            // text; a count of 3 gives the string's "3 times" form.
            val times = context.resources.getQuantityString(R.plurals.num_times, checks.count, checks.count)
            StringResources.formattedStringResource(R.string.between_times, arrayOf(times,
                formatTime(context, checks.range.start.hour, checks.range.start.minute),
                formatTime(context, checks.range.end.hour, checks.range.end.minute)), composer)
        } else {
            StringResources.stringResource(R.string.daily_reality_checks_desc, composer)
        }
        // Reality checks and random dream pass the negated Pro flag into the row, unlike morning
        // and evening, which pass false.
        ReminderRow(DreamNotificationType.REALITY_CHECKS, R.drawable.icon_reality_check, R.string.daily_reality_checks, checksText, checks.enabled, !(premium.value as Boolean), onToggle, viewModel, composer, 0)

        // Random dream
        val random = (flagState.value as UserSettings).randomDream
        val randomText = if (random.enabled) {
            StringResources.formattedStringResource(R.string.between_times_short, arrayOf(
                formatTime(context, random.range.start.hour, random.range.start.minute),
                formatTime(context, random.range.end.hour, random.range.end.minute)), composer)
        } else {
            StringResources.stringResource(R.string.random_dream_desc, composer)
        }
        ReminderRow(DreamNotificationType.RANDOM_DREAM, R.drawable.icon_shuffle, R.string.random_dream, randomText, random.enabled, !(premium.value as Boolean), onToggle, viewModel, composer, 0)

        // Pause
        val pausedUntil = (flagState.value as UserSettings).pausedUntil
        val pauseText = if (pausedUntil != null) {
            // pausedUntil is epoch milliseconds; it is shown as a date in the default locale's
            // medium date style, with no time of day.
            StringResources.formattedStringResource(R.string.paused_until, arrayOf(java.text.DateFormat.getDateInstance(2).format(pausedUntil)), composer)
        } else {
            StringResources.stringResource(R.string.mute_until_date, composer)
        }
        // The pause switch counts as on whenever a pause end date is stored, whether that date is
        // past or future.
        ReminderRow(DreamNotificationType.PAUSE, R.drawable.icon_pause, R.string.pause_notifications, pauseText, pausedUntil != null, !(premium.value as Boolean), onToggle, viewModel, composer, 0)
        Unit
    }, composer, 384, 3)
    // The hint sits below the card, full width, with 8 dp horizontal padding.
    val hint = StringResources.stringResource(R.string.notifications_long_press_hint, composer)
    Texts.text(hint, CoroutineLauncher.testTag(Paddings.padding(SizeModifiers.fillMaxWidth, 8.0f, 0.0f, 2), "notifications-long-press-hint"), 0L, 0L, null, 0L,
        TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130040)
}

/**
 * Draws one settings row with a switch. Switching on goes through onToggle, which may open the
 * offer, ask for the permission or open the setup dialog. Switching off calls the view model's
 * disable directly, with no dialog.
 */
fun ReminderRow(
    reminder: DreamNotificationType,
    iconRes: Int,
    titleRes: Int,
    subtitle: String,
    checked: Boolean,
    enabled: Boolean,
    onToggle: (DreamNotificationType) -> Unit,
    viewModel: NotificationsViewModel,
    composer: Composer,
    changed: Int
) {
    val title = StringResources.stringResource(titleRes, composer)
    val icon = IconResources.getPainter(iconRes, composer)
    // The test tag comes from the enum constant's name in lower case under the root locale, so
    // MORNING gives "reminder-morning" and REALITY_CHECKS gives "reminder-reality_checks".
    val name = reminder.name.lowercase(java.util.Locale.ROOT)
    val modifier = CoroutineLauncher.testTag(UiModifier.EMPTY, "reminder-$name")
    // ReminderToggleLambda kind 0: turned on, the reminder is set up; turned off, it stops.
    val change = { on: Boolean -> if (on) onToggle(reminder) else viewModel.disable(reminder) }
    // ReminderClickLambda kind 3: holding a reminder that is on opens its settings.
    val onClick = { if (checked) viewModel.openDialog(NotificationsViewModel.dialogFor(reminder)) }
    ContextProvider.settingItem(title, modifier, icon, subtitle, enabled, checked, change, false, onClick, null, composer, 0x200, 384)
}

/**
 * Shows a time picker dialog seeded with hour and minute. Confirm hands the picked values to
 * onConfirm; cancel and outside dismissal both call onDismiss. Closing the dialog is left to the
 * caller.
 */
fun TimePickerDialog(hour: Int, minute: Int, onConfirm: (Int, Int) -> Unit, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val is24Hour = DateFormat.is24HourFormat(composer.consume(AndroidLocals.localContext) as Context)
    // The picker state is created only on the first composition. Later changes to hour or minute
    // while the dialog stays open do not reset what the user has dialled.
    var state = composer.rememberedValue()
    if (state === RememberSentinel.EMPTY) {
        state = TimePickerState(hour, minute, is24Hour)
        composer.updateRememberedValue(state)
    }
    state as TimePickerState
    val modifier = CoroutineLauncher.testTag(UiModifier.EMPTY, "time-picker")
    Material.alertDialog(
        onDismiss,
        // ContentLambda kind 3: confirm gives the picked time.
        @JvmSerializableLambda { c: Any?, _: Any? -> Buttons.textButton({ onConfirm(state.hour, state.minute) }, CoroutineLauncher.testTag(UiModifier.EMPTY, "time-picker-confirm"), true, null, null, null,
            { _: Any?, cc: Any?, _: Any? -> Texts.text(StringResources.stringResource(R.string.ok, cc as Composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 262142) }, c as Composer, 0, 0) },
        modifier,
        // CancelButton kind 10.
        @JvmSerializableLambda { c: Any?, _: Any? -> Buttons.textButton(onDismiss, CoroutineLauncher.testTag(UiModifier.EMPTY, "time-picker-cancel"), true, null, null, null,
            { _: Any?, cc: Any?, _: Any? -> Texts.text(StringResources.stringResource(R.string.cancel, cc as Composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 262142) }, c as Composer, 0, 0) },
        null,
        // ButtonLambda kind 6: the picker.
        @JvmSerializableLambda { c: Any?, _: Any? -> TimePickerState.timePicker(state, CoroutineLauncher.testTag(UiModifier.EMPTY, "time-picker-time"), c as Composer) },
        null, null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 16304
    )
}

/**
 * Formats an hour and minute with the device's time format, for example 19:05 or 7:05 PM. The date
 * part of the Calendar is today's and is never shown.
 */
fun formatTime(context: Context, hour: Int, minute: Int): String {
    // hour % 24 wraps 24 to midnight, so 24:15 formats as 00:15. Seconds are left at the current
    // value because the short time format does not show them.
    val time = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour % 24); set(Calendar.MINUTE, minute) }
    return DateFormat.getTimeFormat(context).format(time.time)
}

/**
 * Decides what switching a reminder on does. A Pro-only reminder goes to the offer when the user
 * lacks Pro. Otherwise it asks for the notification permission where needed, or opens the
 * reminder's setup dialog directly.
 */
fun onReminderToggled(
    navigator: NavigationStack,
    viewModel: NotificationsViewModel,
    context: Context,
    activity: Activity?,
    launcher: ActivityResultLauncher<String>,
    premium: ValueState,
    reminder: DreamNotificationType
) {
    // Pro-only reminders open the offer for users who are not Pro.
    if (reminder.active && !(premium.value as Boolean)) {
        // Returning here leaves the switch's stored state unchanged, because neither a dialog nor
        // the permission request is started.
        navigator.navigate(Offer)
        return
    }
    // The dialog is looked up before the permission check so it can be saved for the permission
    // callback as well as opened directly.
    val dialog = NotificationsViewModel.dialogFor(reminder)
    // Pause does not go through the permission check; it always opens its date dialog at once.
    if (reminder != DreamNotificationType.PAUSE) {
        // On API 33 and above, the permission is requested only when it is not granted, an
        // activity exists and no rationale is due. Otherwise the dialog opens directly.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0 && activity != null &&
            !activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
        ) {
            // Reopen the dialog once the permission result arrives.
            viewModel.savedState["notifications_after_permission"] = dialog
            // The launcher's callback removes the saved dialog under the same key, so each request
            // reopens at most one dialog.
            launcher.launch("android.permission.POST_NOTIFICATIONS")
            return
        }
    }
    // Reached for Pause, below API 33, when the permission is already granted (0 is
    // PERMISSION_GRANTED), when there is no activity, or when a rationale is due.
    viewModel.openDialog(dialog)
}
