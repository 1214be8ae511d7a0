// Stand-in for Compose UI text (headless; see README, "Stand-ins in stubs/"): a text style, its
// size in sp and its weight. Nothing is drawn with it.
package unnamed;

public final class TextStyleSpec {
    public final float fontSize;
    public final int fontWeight;

    public TextStyleSpec(float fontSize, int fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
