// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): a row child's
// weight (Modifier.weight). Nothing is measured, so it only stands in the chain.
package unnamed;

public final class WeightModifier implements UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
