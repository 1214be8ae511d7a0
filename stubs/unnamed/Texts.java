// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): Text under the name
// the passcode settings call, as TextComposables.text. Colour, sizes and style are taken and not used.
package unnamed;

public final class Texts {
    public static void text(String text, Modifier2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TypeStyle style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null, composer, changed, changed1, defaults);
    }
}
