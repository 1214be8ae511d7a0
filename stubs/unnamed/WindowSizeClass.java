// Stand-in for Compose adaptive's window size class (headless; see README, "Stand-ins in
// stubs/"): compact is whether the width is compact (under 600dp).
package unnamed;

public final class WindowSizeClass {
    /**
     * Only the width is classed here; Compose also classes the height.
     */
    public final boolean compact;

    public WindowSizeClass(boolean compact) {
        this.compact = compact;
    }
}
