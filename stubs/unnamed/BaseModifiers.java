// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the modifiers the
// about screen starts from: fillMaxSize (FILL, as SizeModifiers.FILL_MAX_SIZE) and the empty one.
package unnamed;

public final class BaseModifiers {
    public static final Modifier2 FILL = SizeModifiers.FILL_MAX_SIZE;
    public static final ModifierRoot NONE = ModifierRoot.INSTANCE;
}
