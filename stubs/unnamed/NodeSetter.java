// Stand-in for Compose UI (headless; see README, "Stand-ins in stubs/"): one of the node setters
// that Composer.apply runs as setter(node, value).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2<Object, Object, Unit> {
    private final byte field;

    NodeSetter(int field) {
        this.field = (byte) field;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        UiNode target = (UiNode) node;
        switch (field) {
            case 0:
                target.modifier = value;
                break;
            case 1:
                target.measurePolicy = value;
                break;
            case 2:
                target.localMap = value;
                break;
            default:
                target.compositeKeyHash = (Integer) value;
                break;
        }
        return Unit.INSTANCE;
    }
}
