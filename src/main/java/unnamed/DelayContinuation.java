/*
 * Holds suspended state for SyncManager.pullChanges. On resume it stores the result, sets the sign
 * bit of label and leaves the low 31 bits unchanged. It then calls pullChanges again with 0L and
 * this object.
 */
package unnamed;

import com.torsavio.dreamcatcher.model.sync.SyncManager;

public final class DelayContinuation extends ContinuationImpl {
    public final SyncManager syncManager;
    public Object result;
    public Object state;
    public long time;
    public int label;

    public DelayContinuation(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.syncManager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncManager.pullChanges(0L, this);
    }
}
