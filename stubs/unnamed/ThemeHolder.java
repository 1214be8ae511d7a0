// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the theme's
// typography as the PIN field reads it (g, the style of its title).
package unnamed;

public final class ThemeHolder {
    public final ModifierNode g;

    public ThemeHolder(ModifierNode g) {
        this.g = g;
    }
}
