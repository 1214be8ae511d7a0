/*
 * Resumption frame for SyncManager.runOperation; it stores the resumed result and calls back into
 * runOperation with itself.
 */
package unnamed;

import com.torsavio.dreamcatcher.model.sync.SyncManager;

// Continuation of the suspending sync operation.
public final class SyncContinuation5 extends ContinuationFrame {
    public final SyncManager syncer;
    public Object result;
    public int resultLabel;

    public SyncContinuation5(SyncManager syncer, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes -2147483646.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.syncer.runOperation(null, null, this);
    }
}
