// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the alignments the code
// names.
package unnamed;

public final class Alignments {
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0.0f);
    public static final HorizontalAlignment startHorizontal = new HorizontalAlignment(-1.0f);
}
