// The app's part of the merged ActionRunner2 (the whole file, left out of the build, is
// unnamed/ActionRunner2.kt): the Patterns tab's range picker (PatternsRangePicker) and what its
// events do (onPatternsRangeEvent, which DispatchFunctionReference kind 10 calls). PatternsRange is
// StatsRange, DaysBackPreset is PatternsPeriod, PatternsRangeCallbacks is StatsStateHolder and
// PatternsRangeState is SettingsLoader (its prefs the AppStorage, whose store is PreferenceStore).
// The R8 lambda classes whose bodies are not in the tree stand as Kotlin lambdas, each named where
// it stands.
@file:JvmMultifileClass
@file:JvmName("ActionRunner2")

package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.text.format.DateUtils

fun onPatternsRangeEvent(callbacks: StatsStateHolder, event: RangeEvent) {
    val maxDate = callbacks.maxDate
    val state: SettingsLoader? = callbacks.state
    if (event is PresetRangeEvent) {
        val preset = event.preset
        // Without a state the event is dropped.
        if (state != null) {
            // Stored before refresh(), so the refreshed state reads the new preset.
            state.provider.settings.storeInt(preset.days, "pref_patterns_data_num_days_back")
            state.refresh()
            // Custom reports -1 days to the listener, while the stored value comes from
            // preset.days either way.
            callbacks.onDaysChanged.invoke((if (preset == PatternsPeriod.CUSTOM) -1 else preset.days).toLong())
            return
        }
    } else if (event is StartDateRangeEvent) {
        val millis = event.millis
        if (state != null) {
            // Picked dates are capped at maxDate.
            val min = Math.min(millis, (maxDate.invoke() as Number).toLong())
            val store = state.provider.settings
            store.storeLong(min, "pref_patterns_custom_date_start")
            // A missing end counts as now for this comparison.
            val now = System.currentTimeMillis()
            // Keep the range valid when the new start passes the stored end.
            if ((store.prefs as SharedPreferences).getLong("pref_patterns_custom_date_end", now) < min) {
                // The end is only ever raised here. An end equal to the new start is left as it
                // is.
                store.storeLong(min, "pref_patterns_custom_date_end")
            }
            state.refresh()
            return
        }
    } else {
        if (event !is EndDateRangeEvent) {
            // Any other RangeEvent type throws here, so a new event type needs its own branch.
            throw NoWhenBranchMatchedException()
        }
        val millis = event.millis
        if (state != null) {
            // Capped like the start. An end after maxDate becomes maxDate.
            val min = Math.min(millis, (maxDate.invoke() as Number).toLong())
            val prefs = state.provider
            val store = prefs.settings
            store.storeLong(min, "pref_patterns_custom_date_end")
            // Mirror of the start case: a start later than the new end is pulled back to it.
            if (prefs.getPatternsCustomStart() > min) {
                store.storeLong(min, "pref_patterns_custom_date_start")
            }
            state.refresh()
            return
        }
    }
}

fun PatternsRangePicker(range: StatsRange, onEvent: (RangeEvent) -> Unit, modifier: Modifier2, composer: Composer, changed: Int) {
    val preset = range.period
    val end = range.customEnd
    var start = range.customStart
    val context = composer.consume(AndroidLocals.localContext) as Context
    // Holds which date is being picked: true for start, false for end, null when closed
    // (FlagStateInit kind 25).
    val pickingStart = Saveables.rememberSaveable(arrayOf<Any?>(), { StateFactory.mutableStateOf(null) }, composer, 48) as MutableState
    composer.startReusableNode()
    // On recomposition the existing layout node is reused instead of being created again.
    if (composer.inserting) composer.createNode(NodeFactories.layoutNode) else composer.useNode()
    NodeUpdater.set(composer, modifier, NodeSetters.setModifier)
    // PresetSelectLambda kind 8: the picked preset as an event.
    PatternsUi.presetSelector(preset, { picked: PatternsPeriod -> onEvent(PresetRangeEvent(picked)) }, null, composer, 0)
    // Date rows appear only for the custom preset.
    if (preset == PatternsPeriod.CUSTOM) {
        composer.startReplaceGroup(353841292)
        val startText = DateUtils.formatDateTime(context, start, 65556)
        val endText = DateUtils.formatDateTime(context, end, 65556)
        // DateDialogLambda kinds 1 and 2: the dialog opens on the start or the end.
        PatternsUi.customDateRow(startText, endText, { pickingStart.value = true }, { pickingStart.value = false }, null, composer, 0)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(354262210)
        composer.endReplaceGroup()
    }
    // Closes the node opened above; the dialog below is composed after it.
    composer.end(true)
    val picking = pickingStart.value as Boolean?
    if (picking == null) {
        composer.startReplaceGroup(1026671187)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1026671188)
        val isStart = picking
        // When picking the end date, the dialog opens at the end date.
        if (!isStart) {
            start = end
        }
        // DatePickedLambda kind 3: the picked date as the start or the end, and the dialog
        // closed; DateDialogLambda kind 3 closes it.
        DatePickerUi.dialog(start, { millis: Long ->
            onEvent(if (isStart) StartDateRangeEvent(millis) else EndDateRangeEvent(millis))
            // The dialog is closed after the event is sent. Dismissing it sends no event.
            pickingStart.value = null
        }, { pickingStart.value = null }, null, composer, 0)
        composer.endReplaceGroup()
    }
}
