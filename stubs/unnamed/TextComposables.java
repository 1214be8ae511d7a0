// Stand-in for Compose material's Text (headless; see README, "Stand-ins in stubs/"): emits a text
// node (TextRenderer) with the caller's modifier. Colour, sizes, alignment and style are taken and
// not used: nothing is laid out or drawn.
package unnamed;

public final class TextComposables {
    public static void text(String text, Modifier2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        Modifier2 actual = (defaults & 2) != 0 ? ModifierRoot.INSTANCE : modifier;
        TextRenderer.renderString(text, actual, style, overflow, softWrap, maxLines, minLines, null, composer, 0, 0);
    }
}
