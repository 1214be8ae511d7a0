// Stand-in for Compose's window size (headless; see README, "Stand-ins in stubs/"): width and
// height in dp.
package unnamed;

public final class WindowSize {
    public final float width;
    public final float height;

    public WindowSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
