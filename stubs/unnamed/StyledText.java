// Stand-in for Compose UI's AnnotatedString (headless; see README, "Stand-ins in stubs/"), under the
// name the paywall's offer line gives it: its plain text (no spans are kept).
package unnamed;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }
}
