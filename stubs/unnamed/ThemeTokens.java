// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the composition local
// of the theme's colours (LOCAL_COLORS); the default is black text.
package unnamed;

public final class ThemeTokens {
    public static final LocalKey LOCAL_COLORS = new LocalKey(() -> new ThemeContext(0xFF000000L << 32), 1);
}
