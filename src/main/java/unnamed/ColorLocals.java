package unnamed;

/** The composition local of the theme's text colours; until a theme provides them they are 0, which nothing here draws. */
public final class ColorLocals {
    public static final LocalKey localColors = new LocalKey(() -> new ColorPalette(0L, 0L), 1);
    /** The muted colour of the about screen's footer. */
    public static final LocalKey LOCAL = new LocalKey(() -> new ColorScheme2(0L), 1);
}
