// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the size modifiers
// the code names (nothing is measured: fillMaxWidth is a fill element in the chain, fillMaxSize the
// empty modifier).
package unnamed;

public final class SizeModifiers {
    public static final Modifier2 FILL_MAX_SIZE = ModifierRoot.INSTANCE;
    public static final FillModifier fillMaxWidth = new FillModifier();
}
