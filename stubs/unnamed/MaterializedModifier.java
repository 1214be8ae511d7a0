// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): a modifier ready to be set
// on a node; every modifier of the stand-in is one (UiModifier extends it).
package unnamed;

public interface MaterializedModifier extends Modifier2 {
}
