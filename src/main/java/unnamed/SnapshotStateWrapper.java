/*
 * Passes its snapshot state source straight to SnapshotStateBase, adding nothing.
 */
package unnamed;

public final class SnapshotStateWrapper
        extends SnapshotStateBase
{

    public SnapshotStateWrapper(SnapshotStateSource snapshotStateRealm) {
        super(snapshotStateRealm);
    }
}
