package unnamed

import kotlinx.coroutines.launch

/**
 * The shell's messages: [hostState], the snackbar host's state, and the shell's coroutine [scope];
 * [ClipHolder] is its other name. Screens post a message with [show].
 */
open class Snackbars(@JvmField val scope: kotlinx.coroutines.CoroutineScope) {
    @JvmField val hostState = ComposeCallback()

    companion object {
        /** Shows [message] (with [actionLabel], whose tap runs [onAction]) once the messages before it have gone. */
        @JvmStatic
        fun show(holder: Snackbars, message: String, actionLabel: String?, onAction: Function0<*>?, defaults: Int) {
            // Launched on the shell's scope, so show returns at once. showSnackbar suspends until
            // this message is dismissed.
            holder.scope.launch {
                // onAction runs only on an action tap, not on dismissal or timeout.
                if (holder.hostState.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) onAction?.invoke()
            }
        }
    }
}
