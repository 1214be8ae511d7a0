// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the theme's colours
// as the passcode settings read them (subtleText, grey), the detail's delete (dangerColor, red) and
// the top bars (barColor, white).
// Nothing is drawn with them.
package unnamed;

public final class ThemeColors {
    public final long subtleText = 0xFF808080L << 32;
    public final long dangerColor = 0xFFD32F2FL << 32;
    public final long barColor = 0xFFFFFFFFL << 32;
}
