// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the alignment the passcode
// entry centres its box with (CONTENT_ALIGNMENT).
package unnamed;

public final class RealmValueHelper {
    public static final HorizontalAlignment CONTENT_ALIGNMENT = Alignments.CENTER_HORIZONTALLY;
}
