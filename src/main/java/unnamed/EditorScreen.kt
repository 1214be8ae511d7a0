package unnamed

import android.content.Context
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
import kotlinx.coroutines.launch

/**
 * The dream editor for [key]: `EditDream(id)` loads that dream, `NewDream` starts a new entry. It
 * shows the new/edit title with the dream's date, the title and description fields, the tags field
 * (TagsEditorContent: its chips, a tap removes that tag) and save; save
 * goes through [EditorViewModel.prepareResult], which hands [onPrompt] what to show after it, and
 * [onDone] follows once the dream is stored.
 */
fun Composer.EditorScreen(key: AppKey, onDone: () -> Unit, onPrompt: suspend (PromptType) -> Unit = {}) {
    val context = consume(AndroidLocals.localContext) as Context
    val draftKey = if (key is EditDream) key.id else (key as NewDream).id
    val keyChanged = changed(key)
    var owner = rememberedValue()
    if (keyChanged || owner === RememberSentinel.EMPTY) {
        owner = EditorOwner((context.applicationContext as ApplicationClass).appComponent, draftKey)
        updateRememberedValue(owner)
    }
    val viewModel = (owner as EditorOwner).viewModel
    val state = ComposeBridges.collectAsState(viewModel.uiState, this).value as EditorConfigH
    val draft = state.draft

    TextComposables.text(ComposeResources.stringResource(if (state.isNew) R.string.new_dream else R.string.edit_dream, this),
        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
    if (draft != null) {
        startReplaceGroup(-1910445676)
        val date = DateFormat.getDateInstance(DateFormat.LONG).format(draft.createdAt)
        TextComposables.text(date, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "dream-date-label"),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 48, 0, 131064)
        endReplaceGroup()
    } else {
        startReplaceGroup(-1910042211)
        endReplaceGroup()
    }
    val onTitle = remember(viewModel) {
        ReceiverDispatcher(1, viewModel, EditorViewModel::class.java, "setTitle", "setTitle(Ljava/lang/String;)V", 0, 17)
    }
    ActionBinder.textField(draft?.title ?: "", onTitle, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "dream-title-field"),
        draft != null, null, null, null, null, state.highlight, null, null, null, true, 0, 0, null, null, this, 0, 0, 0)
    val onDesc = remember(viewModel) {
        ReceiverDispatcher(1, viewModel, EditorViewModel::class.java, "setDescription", "setDescription(Ljava/lang/String;)V", 0, 19)
    }
    ActionBinder.textField(draft?.desc ?: "", onDesc, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "dream-desc-field"),
        draft != null, null, null, null, null, state.highlight, null, null, null, false, 0, 0, null, null, this, 0, 0, 0)
    startReplaceGroup(-1909640587)
    val tags = ArrayList(draft?.tags?.map { (it as DraftTag).name } ?: emptyList())
    val onTagClick = remember(viewModel) {
        { name: String ->
            viewModel.draft.value?.let { viewModel.saveDraft(TaskAction(name, 13).invoke(it) as Draft) }
            Unit
        }
    }
    TagsEditorContent(state, viewModel, {}, tags, onTagClick, !draft?.desc.isNullOrBlank()).invoke(this, 0)
    endReplaceGroup()
    val onSave = remember(viewModel) {
        {
            val phone = context.resources.configuration.smallestScreenWidthDp < 600
            viewModel.viewModelScope.launch {
                if (viewModel.prepareResult(phone, onPrompt) != null) onDone()
            }
            Unit
        }
    }
    Buttons.textButton(onSave, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "dream-save"), draft != null, null, null, null,
        { _: Any?, composer: Any?, _: Any? ->
            composer as Composer
            TextComposables.text(ComposeResources.stringResource(R.string.save, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142)
        }, this, 0, 0)
}

/** A value remembered for [input], made again when the input changes. */
private inline fun <T> Composer.remember(input: Any?, make: () -> T): T {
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
    val store = ViewModelStore()
    val viewModel = ViewModelProvider.create(store, viewModelFactory {
        initializer { EditorViewModel(component, SavedStateHandle(), draftKey) }
    })[EditorViewModel::class]

    override fun onRemembered() {}

    override fun onForgotten() = store.clear()
}
