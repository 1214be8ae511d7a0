package unnamed;

/** The composition local of the theme's colours; without a theme that provides them, the colours are unspecified (0). */
public final class ColorLocals {
    public static final LocalKey localColors = new LocalKey(() -> new ColorPalette(0L, 0L), 1);
}
