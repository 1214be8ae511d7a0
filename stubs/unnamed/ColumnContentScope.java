// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the scope a
// column's content runs in (ColumnScope). Nothing is laid out, so it holds nothing.
package unnamed;

public final class ColumnContentScope implements ColumnContent {
    public static final ColumnContentScope INSTANCE = new ColumnContentScope();

    /** A child's own alignment; nothing is laid out, so the modifier stays as it is. */
    public Modifier2 align(Modifier2 modifier, HorizontalAlignment alignment) {
        return modifier;
    }
}
