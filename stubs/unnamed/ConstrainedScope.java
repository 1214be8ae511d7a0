// Stand-in for Compose foundation's BoxWithConstraintsScope (headless; see README, "Stand-ins in
// stubs/"), under the name the paywall's offer badge reads: the largest width its box is given, in
// dp. Nothing is measured, so the caller hands the width in (the paywall: the screen's width).
package unnamed;

public final class ConstrainedScope {
    private final float maxWidth;

    public ConstrainedScope(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public float maxWidth() {
        return maxWidth;
    }
}
