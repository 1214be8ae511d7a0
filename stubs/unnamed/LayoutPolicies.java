// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): other names of the
// node setters (NodeSetters): i the measure policy, h the locals, j the key hash, g the modifier.
package unnamed;

public final class LayoutPolicies {
    public static final NodeSetter i = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter h = NodeSetters.SET_LOCAL_MAP;
    public static final NodeSetter j = NodeSetters.SET_COMPOSITE_KEY;
    public static final NodeSetter g = NodeSetters.SET_MODIFIER;
}
