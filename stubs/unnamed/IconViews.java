// Stand-in for Compose material's Icon (headless; see README, "Stand-ins in stubs/"): the icon of
// a painter, under the name the detail menu's icons call; nothing is drawn, so it emits nothing.
package unnamed;

public final class IconViews {
    public static void icon(IconPainter painter, String contentDescription, Modifier2 modifier, long tint, Composer composer, int changed, int defaults) {
    }
}
