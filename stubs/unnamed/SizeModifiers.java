// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the size modifiers
// the code names (nothing is measured: fillMaxWidth is a fill element in the chain, fillMaxSize the
// empty modifier).
package unnamed;

public final class SizeModifiers {
    public static final Modifier2 FILL_MAX_SIZE = ModifierRoot.INSTANCE;
    public static final FillModifier fillMaxWidth = new FillModifier();
    public static final FillModifier FILL_MAX_WIDTH = fillMaxWidth;

    /** size: nothing is measured, so the modifier stays as it is. */
    public static Modifier2 size(Modifier2 modifier, float size) {
        return modifier;
    }

    /** widthIn: the bounds are not measured, so the modifier stays as it is. */
    public static Modifier2 widthIn(Modifier2 modifier, float min, float max, int defaults) {
        return modifier;
    }
}
