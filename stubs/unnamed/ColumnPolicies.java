// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the column's measure
// policy under the name the PIN field calls (a), as ColumnLayout.measurePolicy.
package unnamed;

public final class ColumnPolicies {
    public static ColumnPolicy a(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
