// The app's part of the merged ActionRunner2 (the whole file, left out of the build, is
// unnamed/ActionRunner2.kt): the reminder settings' reality-check and random-dream dialogs
// (RealityChecksDialog, RandomDreamDialog) and the place of the RealityChecks key. The R8 lambda
// classes whose bodies are not in the tree stand as Kotlin lambdas, each named where it stands.
@file:JvmMultifileClass
@file:JvmName("ActionRunner2")

package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R

/**
 * The RealityChecks key (a tapped reality check): the reminder settings with the reality checks'
 * dialog open while they are on, as a tap on their row opens it; off, the row turns them on.
 */
fun RealityChecksScreen(changed: Int, composer: Composer) {
    // The composition's context is taken to be the hosting activity. ViewModelProvider on that
    // activity returns the one NotificationsViewModel it already holds, and the factory runs only
    // when none exists yet.
    val activity = composer.consume(AndroidLocals.localContext) as ComponentActivity
    val app = (activity.application as ApplicationClass).appComponent
    val factory = viewModelFactory { initializer { NotificationsViewModel(app, activity, createSavedStateHandle()) } }
    val viewModel = ViewModelProvider(activity, factory)[NotificationsViewModel::class.java]
    // The check runs once per entry into composition. The remembered true stops a recomposition
    // from reopening the dialog after it has been closed.
    if (composer.rememberedValue() === RememberSentinel.EMPTY) {
        // With the checks off, nothing opens and the plain settings screen shows.
        if (viewModel.settingsFlow.value.realityChecks.enabled) viewModel.openDialog(NotificationDialog.REALITY_CHECKS)
        composer.updateRememberedValue(true)
    }
    // The screen is always drawn, and the dialog appears over it through the view model's
    // open-dialog state.
    NotificationsScreen(0, composer)
}

/** The REALITY_CHECKS branch of NotificationsScreen. */
fun RealityChecksDialogFor(settings: UserSettings, context: Context, viewModel: NotificationsViewModel, composer: Composer) {
    val checks = settings.realityChecks
    val count = checks.count
    val range = checks.range
    val start = range.start
    // Times become minutes since midnight, so 07:30 gives 450.
    val startMinutes = start.hour * 60 + start.minute
    val end = range.end
    // Example: 22:00 gives 1320.
    val endMinutes = end.hour * 60 + end.minute
    // FormatTimeLambda kind 0, FunctionRef3 setRealityChecks, ViewModelAction kind 1.
    RealityChecksDialog(count, startMinutes, endMinutes, { h: Int, m: Int -> formatTime(context, h, m) },
        viewModel::setRealityChecks, { viewModel.openDialog(null) }, composer, 0)
}

/** The RANDOM_DREAM branch of NotificationsScreen. */
fun RandomDreamDialogFor(settings: UserSettings, context: Context, viewModel: NotificationsViewModel, composer: Composer) {
    val range = settings.randomDream.range
    val startHour = range.start.hour
    val endHour = range.end.hour
    // FormatTimeLambda kind 1, FunctionRef2 setRandomDream, ViewModelAction kind 2.
    RandomDreamDialog(startHour, endHour, { h: Int, m: Int -> formatTime(context, h, m) },
        viewModel::setRandomDream, { viewModel.openDialog(null) }, composer, 0)
}

/**
 * The random-dream dialog edits whole hours only. Confirm passes the two hours as they stand, and
 * hourField has already kept each within 0 to 23.
 */
fun RandomDreamDialog(
    startHour: Int,
    endHour: Int,
    formatHour: (Int, Int) -> String,
    onConfirm: (Int, Int) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // IntStateInit kind 2 and EndHourInit kind 0.
    val startState = Saveables.rememberSaveable(arrayOf<Any?>(), { IntState(startHour) }, composer, 0) as IntState
    // Both hours are remembered with no keys, so they survive recomposition and saved-state
    // restore. New startHour or endHour arguments only seed them and don't reset an open dialog.
    val endState = Saveables.rememberSaveable(arrayOf<Any?>(), { IntState(endHour) }, composer, 0) as IntState
    val modifier = CoroutineLauncher.testTag(UiModifier.EMPTY, "random-dream-dialog")
    Material.alertDialog(
        onDismiss,
        // HourRangeLambda (confirm): the picked hours.
        @JvmSerializableLambda { c: Any?, _: Any? -> dialogButton({ onConfirm(startState.intValue(), endState.intValue()) }, "random-dream-done", true, R.string.ok, c as Composer) },
        modifier,
        // CancelButton kind 8.
        @JvmSerializableLambda { c: Any?, _: Any? -> dialogButton(onDismiss, "random-dream-cancel", true, R.string.cancel, c as Composer) },
        null,
        // UiSingletons.randomDreamTitle.
        @JvmSerializableLambda { c: Any?, _: Any? -> dialogText(StringResources.stringResource(R.string.random_dream, c as Composer), null, c) },
        // HourRangeLambda (text): the window's first and last hour, each typed as a number.
        @JvmSerializableLambda { c: Any?, _: Any? ->
            hourField(startState, "random-dream-start", c as Composer)
            hourField(endState, "random-dream-end", c)
        },
        null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 8080
    )
}

/**
 * The reality-checks dialog: confirm passes the count, then the start and end as minutes since
 * midnight.
 */
fun RealityChecksDialog(
    count: Int,
    startMinutes: Int,
    endMinutes: Int,
    formatTime: (Int, Int) -> String,
    onConfirm: (Int, Int, Int) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    // IntStateInit kinds 3 to 5 and PickerStateInit kind 28 (which time the picker edits, none).
    val countState = Saveables.rememberSaveable(arrayOf<Any?>(), { IntState(count) }, composer, 0) as IntState
    // As in the random-dream dialog, the arguments only seed these states; a change in them later
    // does not reset an open dialog.
    val startState = Saveables.rememberSaveable(arrayOf<Any?>(), { IntState(startMinutes) }, composer, 0) as IntState
    val endState = Saveables.rememberSaveable(arrayOf<Any?>(), { IntState(endMinutes) }, composer, 0) as IntState
    // Null means no picker is open, true means the start is being picked and false the end. It is
    // saved, so an open picker returns after restore.
    val pickingStart = Saveables.rememberSaveable(arrayOf<Any?>(), { StateFactory.mutableStateOf(null) }, composer, 48) as MutableState
    val start = startState.intValue()
    val span = endState.intValue() - start
    // A window that wraps past midnight spans into the next day.
    val window = if (span <= 0) span + 1440 else span
    // Example: 22:00 to 02:00 is 1320 to 120. The span of -1200 becomes 240 minutes,
    // perTenMinutes is 24, and maxCount is the smaller of upper and 24. Equal start and end
    // count as a full 1440-minute day.
    val upper = 10.coerceIn(1, 10)
    // The count is capped at one per whole ten minutes of the window. A 5-minute window gives 0.
    val perTenMinutes = window / 10
    // maxCount is 0 only for a window under ten minutes, and then the done button is disabled.
    val maxCount = Math.min(upper, perTenMinutes)
    // The shown count is at least 1 and no more than 10 or perTenMinutes.
    val selected = Math.max(1, Math.min(countState.intValue(), Math.min(countState.intValue().coerceIn(1, 10), perTenMinutes)))
    val modifier = CoroutineLauncher.testTag(UiModifier.EMPTY, "reality-checks-dialog")
    Material.alertDialog(
        onDismiss,
        // DialogLambdas -> ComposeLambda kind 1: "reality-checks-done", enabled when a check fits;
        // RealityCheckBlock gives the count and the window.
        @JvmSerializableLambda { c: Any?, _: Any? -> dialogButton({ onConfirm(selected, startState.intValue(), endState.intValue()) }, "reality-checks-done", maxCount >= 1, R.string.ok, c as Composer) },
        modifier,
        // CancelButton kind 9.
        @JvmSerializableLambda { c: Any?, _: Any? -> dialogButton(onDismiss, "reality-checks-cancel", true, R.string.cancel, c as Composer) },
        null,
        // UiSingletons.realityChecksTitle.
        @JvmSerializableLambda { c: Any?, _: Any? -> dialogText(StringResources.stringResource(R.string.daily_reality_checks, c as Composer), null, c) },
        // RealityChecksContent: the count (typed, 1 to maxCount) and the window's two times, a tap
        // on one opening the picker on it.
        @JvmSerializableLambda { c: Any?, _: Any? ->
            val cc = c as Composer
            // The field shows selected, not countState, so text that doesn't parse leaves the
            // count alone and is replaced at the next composition. Example: typing 50 with
            // maxCount 6 stores 6.
            ActionBinder.textField(selected.toString(), { typed: Any? ->
                (typed as String).trim().toIntOrNull()?.let { countState.setIntValue(it.coerceIn(1, Math.max(1, maxCount))) }
                Unit
            }, CoroutineLauncher.testTag(UiModifier.EMPTY, "reality-checks-count"), true, null, null, null, null, false, null, null, null, true, 1, 1, null, null, cc, 0, 0, 0)
            // The label 0 is never read because text is given. Minutes split back for the
            // formatter, so 450 shows as 7 and 30.
            dialogButton({ pickingStart.value = true }, "reality-checks-start", true, 0, cc, formatTime(startState.intValue() / 60, startState.intValue() % 60))
            dialogButton({ pickingStart.value = false }, "reality-checks-end", true, 0, cc, formatTime(endState.intValue() / 60, endState.intValue() % 60))
        },
        null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 8080
    )
    val picking = pickingStart.value as Boolean?
    if (picking == null) {
        // Each branch opens a group with its own key, so the picker's remembered state stays apart
        // from the closed branch and is dropped when the picker closes.
        composer.startReplaceGroup(-1258759462)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(-1258759461)
        // isStart is fixed when the picker opens, so its callbacks edit the time that was tapped.
        val isStart = picking
        // The picker opens on the time being edited; 450 gives 7:30.
        val minutes = if (isStart) startState.intValue() else endState.intValue()
        val hour = minutes / 60
        val minute = minutes % 60
        // TimeSetLambda: the picked time becomes the start or the end; ClearValueLambda kind 20.
        TimePickerDialog(hour, minute, { h: Int, m: Int ->
            (if (isStart) startState else endState).setIntValue(h * 60 + m)
            // Clearing after the set closes the picker on the same change.
            pickingStart.value = null
        }, { pickingStart.value = null }, composer, 0)
        composer.endReplaceGroup()
    }
}

/** A dialog's text button: the label of [label], or [text] when given. */
private fun dialogButton(onClick: () -> Unit, tag: String, enabled: Boolean, label: Int, composer: Composer, text: String? = null) {
    // A given text wins, and the label resource is looked up only when text is null.
    Buttons.textButton(onClick, CoroutineLauncher.testTag(UiModifier.EMPTY, tag), enabled, null, null, null,
        { _: Any?, cc: Any?, _: Any? -> dialogText(text ?: StringResources.stringResource(label, cc as Composer), null, cc) }, composer, 0, 0)
}

private fun dialogText(text: String, modifier: Modifier2?, composer: Any?) {
    Texts.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
}

/** An hour of the random dream's window: shown and typed as a number from 0 to 23. */
private fun hourField(state: IntState, tag: String, composer: Composer) {
    // Text that doesn't parse leaves the hour unchanged, and the field then shows the stored value
    // again. Out-of-range numbers clamp, so 25 gives 23 and -1 gives 0.
    ActionBinder.textField(state.intValue().toString(), { typed: Any? ->
        (typed as String).trim().toIntOrNull()?.let { state.setIntValue(it.coerceIn(0, 23)) }
        Unit
    }, CoroutineLauncher.testTag(UiModifier.EMPTY, tag), true, null, null, null, null, false, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0)
}
