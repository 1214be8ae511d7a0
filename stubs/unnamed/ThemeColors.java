// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the theme's colours
// as the passcode settings read them (subtleText, grey). Nothing is drawn with them.
package unnamed;

public final class ThemeColors {
    public final long subtleText = 0xFF808080L << 32;
}
