// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): a column child's
// weight (Modifier.weight), handed to the about screen's column. Nothing is measured.
package unnamed;

public final class LayoutWeight implements UiModifier {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
