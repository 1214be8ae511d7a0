package unnamed

import java.util.Date
import kotlinx.coroutines.sync.withLock

/**
 * The editor's tag adding: the app's role of the R8-merged class in ContentObserverCoroutine.kt,
 * whose other roles are library code (Compose's mutation mutex, the animation scale observer, the
 * ads SDK); the merged class stays out of the build.
 */
class ContentObserverCoroutine {

    suspend fun loadTags(viewModel: EditorViewModel, ids: List<String>, source: Draft) {
        // Holding the view model's mutex means two tag loads cannot interleave their reads and
        // saves of the draft.
        viewModel.mutex.withLock {
            // The entries are fetched before the draft is read, so the draft saved is the one
            // current after the fetch.
            val tagOutcome = viewModel.tracker.fetchEntries(ArrayList(ids), Date(source.createdAt))
            // Nothing is saved and no message is set when there is no current draft.
            viewModel.draft.value?.let { draft ->
                val normalizedTags = normalizeTags(Draft.toModelNow(draft), tagOutcome)
                // Only the name and the ignored flag of each normalized tag go into the draft.
                val tags = normalizedTags.state.tags.mapTo(ArrayList()) { tag -> DraftTag(tag.name, tag.ignored) }
                // Every bit but 0x10 keeps the draft's value: only the tags change.
                viewModel.saveDraft(Draft.copy(draft, 0L, null, null, tags, null, false, false, false, 0, 0, 32751))
                viewModel.setTagMessage(
                    when {
                        // When both flags are set, the limit message takes precedence over the
                        // ignored one.
                        normalizedTags.limitReached -> TagMessage.LIMIT
                        normalizedTags.ignored -> TagMessage.IGNORED
                        else -> null
                    },
                )
            }
        }
    }
}
