package unnamed

import android.content.Context
import com.torsavio.dreamcatcher.R
import kotlinx.coroutines.launch

/**
 * The action of the editor's "tag removed" message (DispatchingFunction 20, kind 2; its body is not
 * in the tree): ignores the removed tag, as the tag dialog's ignore does, creating it when the
 * journal does not hold it yet (a tag just typed), on the app's scope, since the editor may have
 * gone meanwhile, and says so (TaggedAction 12).
 */
class UndoLambda(
    private val viewModel: EditorViewModel,
    private val tag: String,
    private val messages: Snackbars,
    private val context: Context,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        // launch returns at once, so the message below shows before the save has run. The save
        // runs on the view model's scope.
        viewModel.scope.launch { viewModel.tracker.saveEntry(tag, true, true) }
        TaggedAction(messages, context, tag, 12).invoke()
    }
}
