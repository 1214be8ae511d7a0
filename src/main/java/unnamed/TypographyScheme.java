package unnamed;

/** The text styles of the app's theme (OpalTheme), read through TypographyLocals. */
public final class TypographyScheme {
    public final TextStyleSpec bodyStyle;

    public TypographyScheme(TextStyleSpec bodyStyle) {
        this.bodyStyle = bodyStyle;
    }
}
