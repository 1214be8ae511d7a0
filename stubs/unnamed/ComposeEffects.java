// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the modifier materialised
// for a node (ModifierMaterializer.materialize).
package unnamed;

public final class ComposeEffects {
    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
