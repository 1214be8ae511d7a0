package unnamed;

import kotlin.jvm.functions.Function0;

/** What the passcode entry hands back to its caller: done, it goes back. */
public final class LockCallbacks {
    /**
     * This runs when the entry is done, to return to the caller.
     */
    public final Function0 back;

    public LockCallbacks(Function0 back) {
        this.back = back;
    }
}
