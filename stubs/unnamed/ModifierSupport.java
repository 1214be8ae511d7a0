// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): materialize under the name
// the about screen calls, as ModifierMaterializer.materialize.
package unnamed;

public final class ModifierSupport {
    public static Modifier2 materialize(Composer composer, Modifier2 modifier) {
        return (Modifier2) ModifierMaterializer.materialize(composer, modifier);
    }
}
