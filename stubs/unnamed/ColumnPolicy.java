// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the measure policy
// of a column, kept on its node with the arrangement and alignment it was made from. Nothing is
// measured.
package unnamed;

public final class ColumnPolicy implements LayoutPolicy {
    public final Object arrangement;
    public final HorizontalAlignment alignment;

    public ColumnPolicy(Object arrangement, HorizontalAlignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
