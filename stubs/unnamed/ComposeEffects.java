// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the modifier materialised
// for a node (EffectsKt.I).
package unnamed;

public final class ComposeEffects {
    public static Modifier2 materializeModifier(Composer composer, Modifier2 modifier) {
        return EffectsKt.I(composer, modifier);
    }
}
