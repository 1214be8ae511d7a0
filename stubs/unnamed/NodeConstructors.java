// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): another name for the holder
// of the layout-node factory (NodeFactories).
package unnamed;

public final class NodeConstructors extends NodeFactories {
}
