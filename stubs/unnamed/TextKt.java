// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): Text under the names
// the PIN field (b) and the about screen (Text) call, as TextComposables.text (unnamed/TextKt.java, the Material text copy,
// stays out of the build). Colour, sizes and style are taken and not used.
package unnamed;

public final class TextKt {
    public static void b(String text, Modifier2 modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, null, composer, changed, changed1, defaults & ~2);
    }

    public static void Text(String text, Modifier2 modifier, long color, long fontSize, Object fontStyle, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontStyle, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
