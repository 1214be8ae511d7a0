package unnamed

import kotlinx.coroutines.launch

/**
 * The shell's messages: [c], the snackbar host's state, and the shell's coroutine [scope];
 * [ClipHolder] is its other name. Screens post a message with [show].
 */
open class Snackbars(@JvmField val scope: kotlinx.coroutines.CoroutineScope) {
    @JvmField val c = ComposeCallback()

    companion object {
        /** Shows [message] (with [actionLabel], whose tap runs [onAction]) once the messages before it have gone. */
        @JvmStatic
        fun show(holder: Snackbars, message: String, actionLabel: String?, onAction: Function0<*>?, defaults: Int) {
            holder.scope.launch {
                if (holder.c.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) onAction?.invoke()
            }
        }
    }
}
