package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.EditDream
import com.torsavio.dreamcatcher.app.navigation.NewDream
import java.text.DateFormat
import java.time.ZoneOffset
import kotlinx.coroutines.launch

/**
 * The dream editor for [key]: `EditDream(id)` loads that dream, `NewDream` starts a new entry (its
 * title takes the focus once its draft is there). It shows the new/edit title with the dream's date and its date button, the mood, the title and
 * description fields, the flags and ratings, the tags field (TagsEditorContent: its chips, a tap
 * removes that tag, its message offers to ignore it) and save, then the date picker and the leave dialog while they are open; save
 * goes through [EditorViewModel.prepareResult], which hands [onPrompt] what to show after it, and
 * [onDone] follows once the dream is stored.
 */
fun Composer.EditorScreen(key: AppKey, onDone: () -> Unit, onPrompt: suspend (PromptType) -> Unit = {}) {
    val context = consume(AndroidLocals.localContext) as Context
    // A key that is not EditDream must be NewDream, or the cast fails.
    val draftKey = if (key is EditDream) key.id else (key as NewDream).id
    // A new key makes a new owner. The old owner is forgotten and its store cleared, so each dream
    // gets a fresh view model.
    val keyChanged = changed(key)
    var owner = rememberedValue()
    if (keyChanged || owner === RememberSentinel.EMPTY) {
        owner = EditorOwner((context.applicationContext as ApplicationClass).appComponent, draftKey)
        updateRememberedValue(owner)
    }
    val viewModel = (owner as EditorOwner).viewModel
    // Kept as the MutableState so the focus effect can read the latest state.
    val stateHolder = ComposeBridges.collectAsState(viewModel.uiState, this) as MutableState
    val state = stateHolder.value as EditorConfigH
    val draft = state.draft
    // The autofocus (FocusSyncContinuation 1): once a new dream's draft is there, its title takes the focus, once.
    Effects.launchedEffect(this, state.hasDraft) { FocusSyncContinuation(viewModel, FocusManager(), FocusManager(), stateHolder, null).invoke(this, null) }

    TextComposables.text(ComposeResources.stringResource(if (state.isNew) R.string.new_dream else R.string.edit_dream, this),
        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
    // The date and the mood need a draft; until one loads, an empty group takes their place.
    if (draft != null) {
        startReplaceGroup(-1910445676)
        // A long date in the device's locale and default time zone.
        val date = DateFormat.getDateInstance(DateFormat.LONG).format(draft.createdAt)
        TextComposables.text(date, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "dream-date-label"),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 48, 0, 131064)
        // The date button (DreamContentLambda 2) and the mood (ComposeLambdaDispatcher 22).
        Surfaces.animatedVisibility(true, null, null, null, null, DreamContentLambda(draft, FocusManager(), viewModel, 2), this, 0, 0)
        ComposeLambdaDispatcher(viewModel, false, draft, 22).invoke(this, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(-1910042211)
        endReplaceGroup()
    }
    // Remembered per view model, so the field keeps one callback across recompositions.
    val onTitle = remember(viewModel) {
        ReceiverDispatcher(1, viewModel, EditorViewModel::class.java, "setTitle", "setTitle(Ljava/lang/String;)V", 0, 17)
    }
    // Disabled until the draft loads; highlight marks the field when a save found it missing.
    ActionBinder.textField(draft?.title ?: "", onTitle, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "dream-title-field"),
        draft != null, null, null, null, null, state.highlight, null, null, null, true, 0, 0, null, null, this, 0, 0, 0)
    val onDesc = remember(viewModel) {
        ReceiverDispatcher(1, viewModel, EditorViewModel::class.java, "setDescription", "setDescription(Ljava/lang/String;)V", 0, 19)
    }
    ActionBinder.textField(draft?.desc ?: "", onDesc, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "dream-desc-field"),
        draft != null, null, null, null, null, state.highlight, null, null, null, false, 0, 0, null, null, this, 0, 0, 0)
    DreamFlagsAndRatings(viewModel, draft)
    startReplaceGroup(-1909640587)
    // Chip labels are the draft's tag names in order; with no draft there are no chips.
    val tags = ArrayList(draft?.tags?.map { (it as DraftTag).name } ?: emptyList())
    // A tapped chip removes its tag; the shell's message offers to ignore it (DispatchingFunction 20).
    val messages = (consume(NavigationKeys.LOCAL_NAVIGATION) as NavigationHolder).clipHolder
    val onTagClick = remember(viewModel) { DispatchingFunction(viewModel, messages, context, 20.toByte()) }
    // The last argument is true only when the description has text that is not blank.
    TagsEditorContent(state, viewModel, {}, tags, onTagClick, !draft?.desc.isNullOrBlank()).invoke(this, 0)
    endReplaceGroup()
    val onSave = remember(viewModel) {
        {
            // A phone means a smallest width under 600 dp: 411 counts as a phone, 600 does not.
            val phone = context.resources.configuration.smallestScreenWidthDp < 600
            // Runs on the view model's scope, so a save in flight ends with the view model.
            viewModel.viewModelScope.launch {
                // Null means nothing was stored, so the editor stays open.
                if (viewModel.prepareResult(phone, onPrompt) != null) onDone()
            }
            Unit
        }
    }
    // Save stays off until the draft loads.
    Buttons.textButton(onSave, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "dream-save"), draft != null, null, null, null,
        { _: Any?, composer: Any?, _: Any? ->
            composer as Composer
            TextComposables.text(ComposeResources.stringResource(R.string.save, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142)
        }, this, 0, 0)
    DateAndLeaveDialogs(viewModel, state, onSave, onDone)
}

/**
 * The flags' switches (ReceiverDispatcher 24, 23, 18) and the ratings (21, 22): the tree holds
 * neither their rows nor their sliders, so these are the plainest rows, a rating typed as a number.
 */
private fun Composer.DreamFlagsAndRatings(viewModel: EditorViewModel, draft: Draft?) {
    // Each entry is a label, a test tag and a dispatcher kind; the test tag also serves as the
    // dispatcher's name.
    val flags = listOf(Triple(R.string.nightmare, "dream-nightmare", 24), Triple(R.string.recurring, "dream-recurring", 23),
        Triple(R.string.false_awakening, "dream-false-awakening", 18))
    // In the same order as flags; with no draft, every switch shows off.
    val values = listOf(draft?.nightmare, draft?.recurring, draft?.falseAwakening)
    flags.forEachIndexed { i, (label, tag, kind) ->
        val onChange = remember(viewModel) { ReceiverDispatcher(1, viewModel, EditorViewModel::class.java, tag, "", 0, kind.toByte()) }
        ContextProvider.settingItem(ComposeResources.stringResource(label, this), CoroutineLauncher.testTag(ModifierRoot.INSTANCE, tag),
            null, null, false, values[i] ?: false, onChange, draft != null, null, null, this, 0, 0)
    }
    val ratings = listOf(Triple(R.string.clarity, "dream-clarity-field", 21), Triple(R.string.lucidity, "dream-lucidity-field", 22))
    // A rating shows the edited value only once it has been moved; until then it shows the stored
    // one.
    val shown = listOf(if (draft?.clarityMoved == true) draft.clarity else draft?.storedClarity,
        if (draft?.lucidityMoved == true) draft.lucidity else draft?.storedLucidity)
    ratings.forEachIndexed { i, (label, tag, kind) ->
        val onChange = remember(viewModel) {
            val set = ReceiverDispatcher(1, viewModel, EditorViewModel::class.java, tag, "", 0, kind.toByte());
            { text: Any? -> (text as String).trim().toIntOrNull()?.let { set.invoke(it) }; Unit }
        }
        TextComposables.text(ComposeResources.stringResource(label, this), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
        ActionBinder.textField(shown[i]?.toString() ?: "", onChange, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, tag),
            draft != null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, this, 0, 0, 0)
    }
}

/**
 * The date picker (while `editor_date_picker`): its confirm is TaggedAction 8 on the picked day,
 * which EditorActionHandler 1 sets; its dismiss BoundReceiverFunction 19. Back with a change asks
 * (`editor_ask_leave`): the leave dialog's save saves, discard leaves without saving, keep editing
 * (BoundReceiverFunction 20) closes it; an unchanged draft leaves at once. A dream deleted
 * meanwhile (`leaveAsked`) leaves.
 */
private fun Composer.DateAndLeaveDialogs(viewModel: EditorViewModel, state: EditorConfigH, onSave: () -> Unit, onDone: () -> Unit) {
    val draft = state.draft
    // Group key 1 while shown and 0 while not, so the two states keep separate slots.
    startReplaceGroup(if (state.datePicker && draft != null) 1 else 0)
    if (state.datePicker && draft != null) {
        val dismiss = remember(viewModel) { BoundReceiverFunction(0, viewModel, EditorViewModel::class.java, "dismissDatePicker", "", 0, 19) }
        DatePickerUi.dialog(draft.createdAt, { millis: Long ->
            val utcDay = millis.toLocalDateTime().toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            TaggedAction(ListItemState(utcDay), dismiss, EditorActionHandler(viewModel, 1), 8).invoke()
            Unit
        }, { dismiss.invoke(); Unit }, null, this, 0)
    }
    endReplaceGroup()
    // Back is caught only while a loaded draft differs from its baseline; an unchanged draft lets
    // back leave at once.
    BackHandlers.backHandler(draft != null && draft != viewModel.baseline, { viewModel.storage["editor_ask_leave"] = true }, this)
    startReplaceGroup(if (state.askLeave) 1 else 0)
    if (state.askLeave) {
        val keep = remember(viewModel) { BoundReceiverFunction(0, viewModel, EditorViewModel::class.java, "keepEditing", "", 0, 20) }
        // keep is both the dialog's dismiss and the keep-editing button, so dismissing the dialog
        // keeps editing.
        Material.alertDialog(keep, LeaveButtonsLambda(onSave, onDone, keep), CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "leave-dialog"),
            null, null, { c: Any?, _: Any? -> label(R.string.unsaved_changes_title, c as Composer) },
            { c: Any?, _: Any? -> label(R.string.unsaved_changes_message, c as Composer) }, null, 0L, 0L, 0L, 0L, null, this, 0, 0, 0)
    }
    endReplaceGroup()
    startReplaceGroup(if (state.leaveAsked) 1 else 0)
    // Keyed on true, so onDone runs once while leaveAsked stays set.
    if (state.leaveAsked) Effects.launchedEffect(this, true) { onDone() }
    endReplaceGroup()
}

/**
 * Draws one string resource as a dialog's title or text.
 */
private fun label(id: Int, composer: Composer) {
    TextComposables.text(ComposeResources.stringResource(id, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        composer, 0, 0, 131070)
}

/**
 * What follows a save (DreamCreatedTracker's prompt): for a free user an interstitial through the
 * app's ads manager, every third dream Play's in-app review through the activity's actions.
 */
fun promptAfterSave(activity: ComponentActivity, actions: InAppReviewRequester?, prompt: PromptType) {
    // The when covers every PromptType, so a new one has to be handled here.
    when (prompt) {
        PromptType.INTERSTITIAL -> (activity.application as ApplicationClass).appComponent.reportingManager().show(activity)
        // Without a review requester, no review is asked.
        PromptType.REVIEW_PROMPT -> actions?.requestReview {}
        PromptType.NOTHING -> {}
    }
}

/** A value remembered for [input], made again when the input changes. */
private inline fun <T> Composer.remember(input: Any?, make: () -> T): T {
    // changedInstance compares by identity, so a different view model instance makes the value
    // again.
    val inputChanged = changedInstance(input)
    var value = rememberedValue()
    if (inputChanged || value === RememberSentinel.EMPTY) {
        value = make()
        updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

/** Holds the editor's view model while the editor is in the composition, and clears it when it leaves. */
private class EditorOwner(component: AppComponent, draftKey: String?) : RememberObserver {
    /**
     * A store of its own rather than the activity's, so the editor's view model lives only as long
     * as this owner is remembered.
     */
    val store = ViewModelStore()
    val viewModel = ViewModelProvider.create(store, viewModelFactory {
        initializer { EditorViewModel(component, SavedStateHandle(), draftKey) }
    })[EditorViewModel::class]

    /**
     * Nothing to do on entry, since the view model already exists.
     */
    override fun onRemembered() {}

    /**
     * Clearing the store clears the view model and cancels its viewModelScope, including a save
     * still running.
     */
    override fun onForgotten() = store.clear()
}
