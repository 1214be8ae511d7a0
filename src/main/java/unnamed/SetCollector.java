/*
 * A change operation that does something only when the remember manager has a pending set. It
 * wraps that set, maps the scope from argument slot 0 to the wrapper in a release map created on
 * first use, and queues a release effect for the wrapper. With no pending set it does nothing.
 */
package unnamed;

import java.util.Set;

public final class SetCollector extends ChangeOperation {

    public static final SetCollector INSTANCE = new SetCollector(0, 1, 1);

    public SetCollector(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, SlotWriter slotWriter, RememberManager rememberManager, ListSource listSource) {
        TrackedScope scope = (TrackedScope) operationArgs.getObject(0);
        Set set = rememberManager.pendingSet;
        if (set == null) {
            return;
        }
        SetWrapper setWrapper = new SetWrapper(set);
        ObjectMap objectMap = rememberManager.releaseMap;
        if (objectMap == null) {
            long[] jArr = EmptyArrays.LONGS;
            objectMap = new ObjectMap();
            rememberManager.releaseMap = objectMap;
        }
        objectMap.put(scope, setWrapper);
        rememberManager.effects.add(new ReleaseEffect(setWrapper, -1));
    }
}
