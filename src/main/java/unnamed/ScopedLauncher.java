package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Kind 1: the shell's scope with its layout context, handed to the screens in the NavigationHolder. */
public final class ScopedLauncher {
    /**
     * These fields are set once at construction and only carried.
     */
    public final CoroutineScope scope;
    public final LayoutContext layout;
    public final byte kind;

    public ScopedLauncher(CoroutineScope scope, LayoutContext layout, byte kind) {
        this.scope = scope;
        this.layout = layout;
        this.kind = kind;
    }
}
