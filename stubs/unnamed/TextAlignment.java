// Stand-in for Compose UI text (headless; see README, "Stand-ins in stubs/"): a text alignment by
// its number (3 is centred). Nothing is laid out.
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
