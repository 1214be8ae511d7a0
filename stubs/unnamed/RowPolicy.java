// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): a row's measure
// policy, kept on its node.
package unnamed;

public final class RowPolicy {
    public final Object arrangement;
    public final Object alignment;

    public RowPolicy(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
