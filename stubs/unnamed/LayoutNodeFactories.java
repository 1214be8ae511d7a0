// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): another name for the
// factory of layout nodes (NodeFactories).
package unnamed;

public final class LayoutNodeFactories extends NodeFactories {
}
