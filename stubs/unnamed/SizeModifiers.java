// Stand-in for Compose foundation (headless; see README, "Stand-ins in stubs/"): the size modifiers
// the code names.
package unnamed;

public final class SizeModifiers {
    public static final FillModifier fillMaxWidth = new FillModifier();
}
