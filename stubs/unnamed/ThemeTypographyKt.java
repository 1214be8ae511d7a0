// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the composition
// local of the theme's type (ThemeTypography).
package unnamed;

public final class ThemeTypographyKt {
    public static final LocalKey localTypography = new LocalKey(ThemeTypography::new, 1);
}
