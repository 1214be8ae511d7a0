package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The shell's snackbar holder, on the shell's coroutine scope. */
public final class ClipHolder {
    public final CoroutineScope scope;

    public ClipHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
