package unnamed;

/** The theme's text styles as the about screen reads them (TypographyLocals.LOCAL): its small print. */
public final class Typography2 {
    /**
     * Same values as TypographyScheme.caption.
     */
    public final TextStyleSpec smallText = new TextStyleSpec(12f, 400);
}
