// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the theme's colours
// as the PIN field reads them (q, the text colour on the surface). Nothing is drawn with them.
package unnamed;

public final class ThemeContext {
    public final long q;

    public ThemeContext(long q) {
        this.q = q;
    }
}
