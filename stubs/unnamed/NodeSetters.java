// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): the setters of a layout
// node, under the names the code reads them by (ContextKey is another name for this holder).
package unnamed;

public class NodeSetters {
    public static final NodeSetter SET_MODIFIER = new NodeSetter(0);
    public static final NodeSetter setModifier = SET_MODIFIER;
    public static final NodeSetter MODIFIER = SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(1);
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeSetter MEASURE_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter(2);
    public static final NodeSetter setLocalMap = SET_LOCAL_MAP;
    public static final NodeSetter LOCAL_MAP = SET_LOCAL_MAP;
    public static final NodeSetter SET_LOCALS = SET_LOCAL_MAP;
    public static final NodeSetter setLocals = SET_LOCAL_MAP;
    public static final NodeSetter setCompositionLocals = SET_LOCAL_MAP;
    public static final NodeSetter SET_COMPOSITE_KEY = new NodeSetter(3);
    public static final NodeSetter setCompositeKeyHash = SET_COMPOSITE_KEY;
    public static final NodeSetter SET_KEY_HASH = SET_COMPOSITE_KEY;
    public static final NodeSetter setKeyHash = SET_COMPOSITE_KEY;
    public static final NodeSetter KEY_HASH = SET_COMPOSITE_KEY;
    public static final NodeSetter SET_HASH = SET_COMPOSITE_KEY;
}
