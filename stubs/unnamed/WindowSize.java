// Stand-in for Compose's window size (headless; see README, "Stand-ins in stubs/"): width (a) and
// height (b) in dp.
package unnamed;

public final class WindowSize {
    public final float a;
    public final float b;

    public WindowSize(float width, float height) {
        this.a = width;
        this.b = height;
    }
}
