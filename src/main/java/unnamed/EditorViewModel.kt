/*
 * A ViewModel for editing one dream. It keeps the draft in a StateFlow and mirrors it, with the
 * baseline and dialog flags, as entries in SavedStateHandle, so a recreated instance restores
 * edits instead of reloading. When nothing is restored, fetchDream loads the dream or starts a new
 * draft. Each journal event reruns fetchTagsInUse, which refreshes tag suggestions and checks that
 * the dream still exists. Draft, highlight, tag text, tag message and suggestions are combined by
 * SearchQueryCombiner and then merged with the dialog flags into uiState. prepareResult validates
 * the draft and saves it through DreamCreatedTracker.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class EditorViewModel(
    appComponent: AppComponent,
    val storage: SavedStateHandle,
    val draftKey: String?,
) : ViewModel() {

    val repository = appComponent.dreamRepository()
    val tracker = appComponent.journalRepository()
    /**
     * An app-wide scope, used by prepareResult for the save task.
     */
    val scope = appComponent.globalCoroutineScope
    val host: EditorHost = EditorHostImpl(appComponent)
    val timeSource: Function0<*> = CurrentTimeMillis.INSTANCE
    /**
     * Unknown keys in stored JSON are skipped, so saved drafts with extra fields still decode.
     */
    val extractor = Json { ignoreUnknownKeys = true }

    /**
     * Null until fetchDream has run, unless a draft was restored from saved state.
     */
    @JvmField val draft = MutableStateFlow(storage.get<String>("editor_draft")?.let { json ->
        extractor.decodeFromString(Draft.Companion.serializer(), json)
    })
    /**
     * Set only by fetchDream, to the draft as it was loaded.
     */
    var baseline: Draft? = storage.get<String>("editor_baseline")?.let { json ->
        extractor.decodeFromString(Draft.Companion.serializer(), json)
    }
    val highlight = storage.getStateFlow("editor_highlight", false)
    val tagText = storage.getStateFlow("editor_tag_text", "")
    /**
     * Stored under the enum's name; valueOf throws on a name that matches no constant.
     */
    val tagMessage = MutableStateFlow(storage.get<String>("editor_tag_message")?.let { TagMessage.valueOf(it) })
    /**
     * Kept only in memory, unlike the saved ask-leave flag merged beside it.
     */
    val leaveAsked: MutableStateFlow<Boolean>
    val pendingAction: MutableStateFlow<List<String>>
    var extracting: Boolean
    val uiState: StateFlow<EditorConfigH>
    val mutex: SuspendLock

    init {
        val askLeave = storage.getStateFlow("editor_ask_leave", false)
        val datePicker = storage.getStateFlow("editor_date_picker", false)
        leaveAsked = MutableStateFlow(false)
        pendingAction = MutableStateFlow(emptyList())
        extracting = storage.get<Boolean>("editor_extract") ?: false

        // A restored draft is kept as is, so a recreated editor does not overwrite unsaved edits
        // with the stored dream.
        if (draft.value == null) {
            viewModelScope.launch { fetchDream() }
        }

        viewModelScope.launch {
            // Runs until viewModelScope is cancelled, calling fetchTagsInUse for every event.
            appComponent.events().flow.collect { fetchTagsInUse() }
        }

        val stateMapper = SearchQueryCombiner(this, null)
            as suspend (Draft?, Boolean, String, TagMessage?, List<String>) -> EditorConfigH
        val editorState = combine(draft, highlight, tagText, tagMessage, pendingAction, stateMapper)
        val dialogMerge = TransformStateLambda(5, null)
            as suspend (EditorConfigH, Boolean, Boolean, Boolean) -> EditorConfigH
        val combined = combine(editorState, askLeave, datePicker, leaveAsked, dialogMerge)
        val viewScope = viewModelScope
        val initialState = EditorConfigH(isNew = draftKey == null)
        // The combined flow stays active for 5 seconds after the last collector leaves; until the
        // first combined value arrives, collectors see initialState, whose isNew flag is true only
        // when there is no key.
        uiState = combined.stateIn(viewScope, SharingStarted.WhileSubscribed(5000), initialState)
        mutex = SuspendLock()
    }

    /**
     * Loads the dream of [draftKey] into the draft, or starts a new one when there is no key; the
     * loaded draft is also the baseline. A key whose dream is gone asks the editor to leave.
     */
    private suspend fun fetchDream() {
        val key = draftKey
        val loaded = if (key == null) {
            // A new draft gets a random UUID, the current time in milliseconds, and empty title,
            // description and tags.
            Draft(UUID.randomUUID().toString(), (timeSource.invoke() as Number).toLong(), "", "", emptyList<DraftTag>(),
                null, false, false, false, null, null, 0, 0, false, false)
        } else {
            val dream = repository.getDreamById(key)
            // No baseline or draft is set in this case, so draft stays null.
            if (dream == null) {
                leaveAsked.value = true
                return
            }
            // Clarity and lucidity are passed both as loaded, possibly null, and defaulted to 0.
            Draft(dream.id, dream.createdAt.time, dream.title ?: "", dream.desc ?: "",
                dream.tags.map { DraftTag(it.name, it.ignored) }, dream.emoLevel, dream.nightmare, dream.recurring,
                dream.falseAwakening, dream.clarity, dream.lucidity, dream.clarity ?: 0, dream.lucidity ?: 0, false, false)
        }
        baseline = loaded
        storage["editor_baseline"] = extractor.encodeToString(Draft.Companion.serializer(), loaded)
        saveDraft(loaded)
    }

    /**
     * On each change of the journal: the names of the tags in use (the suggestions), and whether
     * the dream being edited is still there; when it is gone the editor is asked to leave.
     */
    private suspend fun fetchTagsInUse() {
        // Int.MAX_VALUE reads every entry; entries with a count of 0 are dropped, so counts of 3
        // and 0 for "sea" and "fog" leave only "sea".
        pendingAction.value = tracker.getEntriesByLimit(Int.MAX_VALUE).filter { it.count > 0 }.map { it.name }
        val key = draftKey
        // Checking draft.value skips this test before a draft has been loaded.
        if (key != null && draft.value != null && repository.getDreamById(key) == null) {
            leaveAsked.value = true
        }
    }

    fun updateTags(tags: List<String>) {
        val current = draft.value
        if (current != null) {
            // For example, [" a ", " ", "b"] becomes ["a", "b"]; a list that ends up empty starts
            // nothing.
            val cleaned = tags.map { it.trim() }.filterNot { it.isBlank() }
            if (cleaned.isNotEmpty()) {
                // The draft captured now is passed, not the value at the time the coroutine runs.
                viewModelScope.launch { ContentObserverCoroutine().loadTags(this@EditorViewModel, cleaned, current) }
            }
        }
    }

    /**
     * Clears the saved ask-leave flag first. Returns null when there is no draft, or when both
     * title and description are blank, in which case highlight is turned on. Otherwise it waits
     * for the save and returns the draft's id, whether it is new, and the tracker's result.
     */
    suspend fun prepareResult(extractOverride: Boolean, onReady: suspend (PromptType) -> Unit): DraftResult? {
        val storage = this.storage
        storage["editor_ask_leave"] = false
        val current = draft.value ?: return null
        val entry = Draft.toModelNow(current)
        val title = entry.title
        // A blank title alone does not stop the save: title "  " with description "x" goes on,
        // while title "  " with description "" returns null.
        if (title == null || title.isBlank()) {
            val content = entry.desc
            if (content == null || content.isBlank()) {
                storage["editor_highlight"] = true
                return null
            }
        }

        val isNew = draftKey == null
        // Launched in the app-wide scope, so cancelling the caller cancels only the await, not the
        // save itself.
        val task = scope.async {
            DreamCreatedTracker(this@EditorViewModel, current, isNew, extractOverride, onReady).track()
        }

        val id = current.id
        val saved = task.await()
        return DraftResult(id, isNew, saved)
    }

    /**
     * Publishes the snapshot and stores it as JSON; the highlight flag is cleared once the
     * snapshot has a non-blank title or description.
     */
    fun saveDraft(snapshot: Draft) {
        draft.value = snapshot
        val json = extractor.encodeToString(Draft.Companion.serializer(), snapshot)
        val storage = this.storage
        storage["editor_draft"] = json
        // While both title and description stay blank, highlight is left on.
        if (highlight.value) {
            val entry = Draft.toModelNow(snapshot)
            val title = entry.title
            if (title == null || title.isBlank()) {
                val content = entry.desc
                if (content == null || content.isBlank()) {
                    return
                }
            }
            storage["editor_highlight"] = false
        }
    }

    /** The words of the description, picked out by add-from-description, are added as tags. */
    fun showWords(words: List<String>) = updateTags(words)

    fun setTagMessage(state: TagMessage?) {
        tagMessage.value = state
        // A null state removes the message by storing null.
        storage["editor_tag_message"] = state?.name
    }
}
