// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the box's measure
// policy (BoxMeasurePolicy).
package unnamed;

public final class BoxLayouts {
    public static BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment);
    }
}
