/*
 * Continuation frame for SyncManager.pushChanges. Its fields hold the values that pushChanges
 * keeps across suspension, and invokeSuspend stores the resume value, sets the sign bit of label
 * and re-enters pushChanges with this frame.
 */
package unnamed;

import com.torsavio.dreamcatcher.model.sync.SyncManager;

public final class SyncContinuation3 extends ContinuationImpl {
    public int label;
    public long timeMillis;
    public long durationMillis;
    public boolean Z$0;
    public SyncSnapshot L$0;
    public Object L$1;
    public Object result;
    public final SyncManager this$0;

    public SyncContinuation3(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the top bit, so the lower bits of the label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushChanges(0L, false, this);
    }
}
