// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the row's measure
// policy, made from its arrangement (start) and vertical alignment (top). Nothing is laid out.
package unnamed;

public final class RowPolicies {
    public static final Object start = "start";
    public static final Object top = "top";

    public static RowPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
