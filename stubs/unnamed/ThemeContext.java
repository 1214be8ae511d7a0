// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the theme's colours
// as the PIN field reads them (textColor, the text colour on the surface). Nothing is drawn with them.
package unnamed;

public final class ThemeContext {
    public final long textColor;

    public ThemeContext(long textColor) {
        this.textColor = textColor;
    }
}
