// Stand-in for Compose material (headless; see README, "Stand-ins in stubs/"): the composition local
// of the theme's typography (LOCAL_TYPOGRAPHY).
package unnamed;

public final class ThemeKeys2 {
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(() -> new ThemeHolder(new ModifierNode()), 1);
}
