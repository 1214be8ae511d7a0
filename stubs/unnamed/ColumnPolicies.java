// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the column's measure
// policy under the name the about screen calls (forColumn), as ColumnLayout.measurePolicy.
package unnamed;

public final class ColumnPolicies {
    public static LayoutPolicy forColumn(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
