// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the theme's type as
// the passcode settings read it (bodyStyle).
package unnamed;

public final class ThemeTypography {
    public final TypeStyle bodyStyle = new TypeStyle();
}
