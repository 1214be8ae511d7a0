// Stand-in for Compose adaptive's window size class (headless; see README, "Stand-ins in
// stubs/"): a is whether the width is compact (under 600dp).
package unnamed;

public final class WindowSizeClass {
    public final boolean a;

    public WindowSizeClass(boolean compact) {
        this.a = compact;
    }
}
