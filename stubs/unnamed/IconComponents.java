// Stand-in for Compose material's Icon (headless; see README, "Stand-ins in stubs/"): a node with
// the caller's modifier that keeps the content description as its text (nothing is drawn), so a
// driver finds the icon by what it says. The tint is taken and not used.
package unnamed;

public final class IconComponents {
    public static void Icon(IconPainter painter, String contentDescription, Modifier2 modifier, long tint, Composer composer, int changed, int defaults) {
        Modifier2 actual = modifier == null ? ModifierRoot.INSTANCE : modifier;
        TextRenderer.renderString(contentDescription == null ? "" : contentDescription, actual, null, 0, true, 1, 1, null, composer, 0, 0);
    }
}
