/*
 * Change operation that takes the first object argument and moves it from the tracker's abandoning
 * set to its remembering set.
 */
package unnamed;

public final class SingleItemOperation extends ChangeOperation {
    public SingleItemOperation(int modifyCount, int selectCount, int clearCount) {
        super(modifyCount, selectCount, clearCount);
    }

    /**
     * Shared instance built with counts 0, 1 and 1.
     */
    public static final SingleItemOperation DEFAULT = new SingleItemOperation(0, 1, 1);

    @Override
    public final void execute(OperationArgs input, NodeApplier repositoryHolder, SlotEditor source, RememberTracker changeTracker, ErrorContext platformOps) {

        ObserverHolder item = (ObserverHolder) input.getObject(0);
        changeTracker.abandoning.remove(item);
        changeTracker.remembering.add(item);

    }
}
