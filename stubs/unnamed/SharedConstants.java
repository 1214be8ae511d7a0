// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the alignment that
// the PIN field centres its column with (p).
package unnamed;

public final class SharedConstants {
    public static final HorizontalAlignment p = Alignments.CENTER_HORIZONTALLY;
}
