// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the size modifiers
// the code names (nothing is measured, so each is the empty modifier).
package unnamed;

public final class SizeModifiers {
    public static final Modifier2 FILL_MAX_SIZE = ModifierRoot.INSTANCE;
    public static final Modifier2 fillMaxWidth = ModifierRoot.INSTANCE;
}
