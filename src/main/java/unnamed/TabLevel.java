package unnamed;

/** Where a key stands in the shell: at the bottom of a tab's back stack, or pushed above it. */
public enum TabLevel {
    /**
     * A key that is some tab's root is Root; every other key is Pushed.
     */
    Root,
    Pushed
}
