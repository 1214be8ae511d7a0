// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the theme's
// typography as the PIN field reads it (titleStyle, the style of its title).
package unnamed;

public final class ThemeHolder {
    public final ModifierNode titleStyle;

    public ThemeHolder(ModifierNode titleStyle) {
        this.titleStyle = titleStyle;
    }
}
