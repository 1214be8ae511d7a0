// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the companion of the layout
// node, which holds its setters (NodeSetters).
package unnamed;

public final class UiNodeFactory extends NodeSetters {
    public static final UiNodeFactory COMPANION = new UiNodeFactory();
}
