// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the column's
// measure policy, made from its arrangement and alignment.
package unnamed;

public final class ColumnLayout {
    public static ColumnPolicy measurePolicy(Object arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
