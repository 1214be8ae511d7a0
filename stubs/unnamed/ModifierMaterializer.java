// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): materializes a modifier
// for a node. The stand-in has no composed modifiers, so a modifier is set as it is.
package unnamed;

public final class ModifierMaterializer {
    public static MaterializedModifier materialize(Composer composer, Modifier2 modifier) {
        return (MaterializedModifier) modifier;
    }
}
