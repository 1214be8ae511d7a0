// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): where children sit across a
// column, as a bias from -1 (start) to 1 (end). Kept on the column's policy; nothing is laid out.
package unnamed;

public final class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
