// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the alignment the passcode
// entry centres its box with (CONTENT_ALIGNMENT) the about screen's start alignment and
// the paywall's centred link (HORIZONTAL_ALIGNMENT).
package unnamed;

public final class RealmValueHelper {
    public static final HorizontalAlignment CONTENT_ALIGNMENT = Alignments.CENTER_HORIZONTALLY;
    public static final HorizontalAlignment startAlignment = Alignments.startHorizontal;
    public static final HorizontalAlignment HORIZONTAL_ALIGNMENT = Alignments.CENTER_HORIZONTALLY;
}
