package unnamed

import com.torsavio.dreamcatcher.R
import java.time.LocalDate

/** The date dialog of the Patterns tab's custom range and of the reminders' pause. */
object DatePickerUi {
    /**
     * A dialog ("date-picker") on the day of [initialMillis]: the day is typed as yyyy-mm-dd
     * ("date-picker-field"); done ("date-picker-confirm") gives the start of that day to [onPicked],
     * cancel ("date-picker-cancel") or leaving it [onDismiss].
     */
    @JvmStatic
    fun dialog(initialMillis: Long, onPicked: (Long) -> Unit, onDismiss: () -> Unit, modifier: Modifier2?, composer: Composer, changed: Int) =
        dialog(initialMillis, onPicked, onDismiss, modifier, null, null, composer)

    /** The same dialog where only the days from [minDate] to [maxDate] can be picked (the reminders' pause). */
    @JvmStatic
    fun dialog(initialMillis: Long, onPicked: (Long) -> Unit, onDismiss: () -> Unit, maxDate: LocalDate, minDate: LocalDate, composer: Composer, changed: Int, defaults: Int) =
        dialog(initialMillis, onPicked, onDismiss, null, minDate, maxDate, composer)

    /**
     * Both public overloads end here. A null bound leaves that side of the range open.
     */
    private fun dialog(initialMillis: Long, onPicked: (Long) -> Unit, onDismiss: () -> Unit, modifier: Modifier2?, minDate: LocalDate?, maxDate: LocalDate?, composer: Composer) {
        // There are no inputs to key on, so the typed text survives recomposition and recreation,
        // and a later initialMillis does not reset it.
        val typed = Saveables.rememberSaveable(arrayOf<Any?>(), {
            StateFactory.mutableStateOf(initialMillis.toLocalDateTime().toLocalDate().toString())
        }, composer, 0) as MutableState
        // Text is trimmed before parsing. Text that is not a yyyy-mm-dd date, or a day outside the
        // bounds, gives null, which disables confirm.
        val day = runCatching { LocalDate.parse((typed.value as String).trim()) }.getOrNull()
            ?.takeIf { (minDate == null || it >= minDate) && (maxDate == null || it <= maxDate) }
        // Confirm hands over midnight of the chosen day in the device zone, not the time of
        // initialMillis.
        Material.alertDialog(
            onDismiss,
            @JvmSerializableLambda { c: Any?, _: Any? -> button({ if (day != null) onPicked(startOfDayMillis(day)) }, "date-picker-confirm", day != null, R.string.ok, c as Composer) },
            CoroutineLauncher.testTag(modifier ?: UiModifier.EMPTY, "date-picker"),
            @JvmSerializableLambda { c: Any?, _: Any? -> button(onDismiss, "date-picker-cancel", true, R.string.cancel, c as Composer) },
            null, null,
            @JvmSerializableLambda { c: Any?, _: Any? ->
                ActionBinder.textField(typed.value as String, { text: Any? -> typed.value = text; Unit },
                    CoroutineLauncher.testTag(UiModifier.EMPTY, "date-picker-field"), true, null, null, null,
                    @JvmSerializableLambda { cc: Any?, _: Any? -> Texts.text(StringResources.stringResource(R.string.patterns_date_hint, cc as Composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 262142) },
                    false, null, null, null, true, 1, 1, null, null, c as Composer, 0, 0, 0)
            },
            null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 8080
        )
    }

    private fun button(onClick: () -> Unit, tag: String, enabled: Boolean, label: Int, composer: Composer) {
        Buttons.textButton(onClick, CoroutineLauncher.testTag(UiModifier.EMPTY, tag), enabled, null, null, null,
            { _: Any?, c: Any?, _: Any? -> Texts.text(StringResources.stringResource(label, c as Composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142) }, composer, 0, 0)
    }
}
