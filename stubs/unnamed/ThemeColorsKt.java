// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the composition
// local of the theme's colours (ThemeColors).
package unnamed;

public final class ThemeColorsKt {
    public static final LocalKey localColors = new LocalKey(ThemeColors::new, 1);
}
