package unnamed;

/** The theme's colours as the about screen reads them (ColorLocals.LOCAL): the muted text of its footer; nothing here draws it. */
public final class ColorScheme2 {
    public final long mutedColor;

    public ColorScheme2(long mutedColor) {
        this.mutedColor = mutedColor;
    }
}
