// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the padding
// modifiers. Bit 0 of defaults leaves horizontal at 0, bit 1 vertical.
package unnamed;

public final class PaddingModifiers {
    public static Modifier2 padding(Modifier2 modifier, ContentPadding padding) {
        // Returns modifier unchanged, where Compose adds the padding.
        return modifier;
    }

    public static UiModifier symmetric(Modifier2 modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0.0f : horizontal;
        float v = (defaults & 2) != 0 ? 0.0f : vertical;
        return modifier.then(new PaddingModifier(h, v, h, v));
    }
}
