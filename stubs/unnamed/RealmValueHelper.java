// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the alignment the passcode
// entry centres its box with (CONTENT_ALIGNMENT) and the about screen's start alignment.
package unnamed;

public final class RealmValueHelper {
    public static final HorizontalAlignment CONTENT_ALIGNMENT = Alignments.CENTER_HORIZONTALLY;
    public static final HorizontalAlignment startAlignment = Alignments.startHorizontal;
}
