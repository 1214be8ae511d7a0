package unnamed;

/** The composition local of the theme's text styles; OpalTheme provides them. */
public final class TypographyLocals {
    /**
     * Each default is a factory. LOCAL builds a new Typography2 each time it is called.
     */
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(() -> OpalThemeKt.getOpalTypography(), 1);
    /** The small print's style, as the about screen reads it. */
    public static final LocalKey LOCAL = new LocalKey(() -> new Typography2(), 1);
}
