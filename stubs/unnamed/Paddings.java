// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the symmetric
// padding under the name the passcode settings call, as PaddingModifiers.symmetric; the about
// screen's padding on each side, the scaffold's inner padding and its column's content padding.
package unnamed;

public final class Paddings {
    public static UiModifier padding(Modifier2 modifier, float horizontal, float vertical, int defaults) {
        return PaddingModifiers.symmetric(modifier, horizontal, vertical, defaults);
    }

    /** Padding on each side (start, top, end, bottom); bit n of defaults leaves side n at 0. */
    public static UiModifier padding(Modifier2 modifier, float start, float top, float end, float bottom, int defaults) {
        return modifier.then(new PaddingModifier((defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom));
    }

    /** The scaffold's inner padding on modifier: none here (PaddingModifiers.padding). */
    public static Modifier2 paddingFrom(Modifier2 modifier, InnerPadding padding) {
        return modifier;
    }

    /** PaddingValues of all sides; nothing is laid out, so only kept. */
    public static ContentPadding values(int defaults, float all) {
        // Gives NONE whatever all is, where Compose's PaddingValues(all) pads each side by all.
        return ContentPadding.NONE;
    }
}
