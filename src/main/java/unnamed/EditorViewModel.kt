package unnamed

class EditorViewModel(
    appComponent: AppComponent,
    val storage: PreferenceStoreI,
    val draftKey: String?,
) : ViewModelInstance() {

    val repository = appComponent.repository()
    val tracker = appComponent.tracker()
    val scope = appComponent.scope
    val host: EditorHost = EditorHostImpl(appComponent)
    val timeSource: Function0<*> = CurrentTimeMillis.INSTANCE
    val extractor = JsonFactory.encodeDefaults(EditorViewModel_TypeAdapter(12))

    /**
     * A stored draft is restored on start; only when none exists is the dream fetched below.
     */
    val draft = StateFlows.mutable((storage.get("editor_draft") as String?)?.let { json ->
        extractor.decode(Draft.Companion.serializer(), json) as Draft
    })
    var baseline: Draft? = (storage.get("editor_baseline") as String?)?.let { json ->
        extractor.decode(Draft.Companion.serializer(), json) as Draft
    }
    val highlight = storage.observe(false, "editor_highlight")
    val tagText = storage.observe("", "editor_tag_text")
    val tagMessage = StateFlows.mutable((storage.get("editor_tag_message") as String?)?.let { TagMessage.valueOf(it) })
    val leaveAsked: MutableValueFlow
    val pendingAction: MutableValueFlow
    var extracting: Boolean
    val uiState: FlowSource
    val mutex: SuspendLock

    init {
        val askLeave = storage.observe(false, "editor_ask_leave")
        val datePicker = storage.observe(false, "editor_date_picker")
        leaveAsked = StateFlows.mutable(false)
        pendingAction = StateFlows.mutable(NoPendingAction.INSTANCE)
        // A missing stored flag counts as false.
        extracting = storage.get("editor_extract") as Boolean? ?: false

        if (draft.value == null) {
            CoroutineLauncher.launch(Preconditions.scopeOf(this), null, null,
                EditorViewModel_fetchDream(this, null, 8), 3)
        }

        CoroutineLauncher.launch(Preconditions.scopeOf(this), null, null,
            EditorViewModel_fetchReviewStats(appComponent.state().source, this, null, 0), 3)

        val stateMapper = EditorStateMapper(this, null)
        val editorFlows = arrayOf<DataFlow>(draft, highlight, tagText, tagMessage, pendingAction)
        val editorState = CombinedFlow(editorFlows, stateMapper, 5)
        val dialogMerge = UiStateMerge(5, null)
        val allFlows = arrayOf<DataFlow>(editorState, askLeave, datePicker, leaveAsked)
        val combined = CombinedFlow(allFlows, dialogMerge, 4)
        val viewScope = Preconditions.scopeOf(this)
        // The placeholder state is held until the combined flows emit; a null draftKey marks a new
        // entry.
        val initialState = EditorUiState(false, draftKey == null, null, false, null, null, null, false, 2045)
        uiState = ContinuationUtils.stateIn(combined, viewScope, Dates.DEFAULT, initialState)
        mutex = SuspendLock()
    }

    fun updateTags(tags: List<String>) {
        val current = draft.value as Draft?
        if (current != null) {
            // Tags are trimmed and blank ones dropped; an empty result starts no work.
            val cleaned = tags.map { it.trim() }.filterNot { it.isBlank() }
            if (cleaned.isNotEmpty()) {
                CoroutineLauncher.launch(Preconditions.scopeOf(this), null, null,
                    EditorViewModel_loadFavoriteState(this, cleaned, current, null), 3)
            }
        }
    }

    suspend fun prepareResult(extractOverride: Boolean, onReady: SuspendWork): DraftResult? {
        val storage = this.storage
        storage.set(false, "editor_ask_leave")
        // With no draft there is nothing to save and null is returned; the ask-leave flag is still
        // cleared first.
        val current = draft.value as Draft? ?: return null
        val entry = Draft.toModelNow(current)
        val title = entry.title
        // A draft needs a non-blank title or content; if both are blank the highlight is switched
        // on and nothing is saved.
        if (title == null || title.isBlank()) {
            val content = entry.content
            if (content == null || content.isBlank()) {
                storage.set(true, "editor_highlight")
                return null
            }
        }

        val isNew = draftKey == null
        // The save runs in the component scope rather than the view model scope, so leaving the
        // screen does not cancel it while awaited.
        val task = CoroutineLauncher.async(scope, null,
            DreamRepository_autoSync(this, current, isNew, extractOverride, onReady, null), 3)

        val id = current.id
        val saved = task.await() as Boolean
        return DraftResult(id, isNew, saved)
    }

    fun saveDraft(snapshot: Draft) {
        draft.publish(snapshot)
        val json = extractor.encode(Draft.Companion.serializer(), snapshot)
        val storage = this.storage
        storage.set(json, "editor_draft")
        // The highlight stays on until the snapshot has a non-blank title or content.
        if ((highlight.state as MutableValueFlow).value as Boolean) {
            val entry = Draft.toModelNow(snapshot)
            val title = entry.title
            if (title == null || title.isBlank()) {
                val content = entry.content
                if (content == null || content.isBlank()) {
                    return
                }
            }
            storage.set(false, "editor_highlight")
        }
    }

    fun setTagMessage(state: TagMessage?) {
        tagMessage.publish(state)
        // A null state removes the message by storing null.
        storage.set(state?.name, "editor_tag_message")
    }
}
