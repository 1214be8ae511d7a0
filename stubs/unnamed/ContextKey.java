// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): another name for the
// holder of the node setters (NodeSetters).
package unnamed;

public final class ContextKey extends NodeSetters {
}
