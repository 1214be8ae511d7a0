// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the column's measure
// policy under the names the delete-account dialog (a) and the about screen (forColumn) call, as ColumnLayout.measurePolicy.
package unnamed;

public final class ColumnPolicies {
    public static ColumnPolicy a(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }

    public static LayoutPolicy forColumn(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
