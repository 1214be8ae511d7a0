package unnamed;

/** The theme's text colours that the journal's rows read (ColorLocals). */
public final class ColorPalette {
    /**
     * Packed colour longs. statCell draws its count in primaryText and its label in secondaryText.
     */
    public final long primaryText;
    public final long secondaryText;

    public ColorPalette(long primaryText, long secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
