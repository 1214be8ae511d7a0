package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The shell's snackbar holder, on the shell's coroutine scope: another name of {@link Snackbars}. */
public final class ClipHolder extends Snackbars {
    /**
     * Adds nothing: the scope goes straight to Snackbars.
     */
    public ClipHolder(CoroutineScope scope) {
        super(scope);
    }
}
