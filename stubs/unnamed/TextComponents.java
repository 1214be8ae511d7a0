// Stand-in for Compose material's Text of an AnnotatedString (headless; see README, "Stand-ins in
// stubs/"), under the name the paywall's offer line calls: as TextComposables.text of its plain text.
package unnamed;

public final class TextComponents {
    public static void styledText(StyledText text, Modifier2 modifier, long color, long fontSize, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, TextStyleSpec style, Composer composer, int changed, int defaults) {
        // onTextLayout is never called, unlike Material's Text.
        TextComposables.text(text.text, modifier, color, fontSize, null, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, 0, 0, 0);
    }
}
