package unnamed;

/** The text styles of the app's theme (OpalTheme), read through TypographyLocals. */
public final class TypographyScheme {
    public final TextStyleSpec bodyStyle;
    /** The small captions of the patterns screen. */
    public final TextStyleSpec caption = new TextStyleSpec(12f, 400);

    /**
     * bodyStyle comes from the caller, while caption is always the fixed value.
     */
    public TypographyScheme(TextStyleSpec bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}
