// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the measure policy
// of a box, kept on its node with the alignment it was made from. Nothing is measured.
package unnamed;

public final class BoxMeasurePolicy {
    public final Object alignment;

    public BoxMeasurePolicy(Object alignment) {
        this.alignment = alignment;
    }
}
