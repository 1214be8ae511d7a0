/*
 * Continuation for the sync API's suspending error check, which also carries a step and an index
 * for the suspended call. On resume it stores the result, sets the sign bit of bitMask and calls
 * throwOnError again with itself. That call may throw any of the listed sync errors.
 */
package unnamed;

import com.torsavio.dreamcatcher.model.sync.SyncApi;
import com.torsavio.dreamcatcher.model.sync.SyncApiError;

public final class SyncContinuation extends ContinuationImpl {
    public SyncStep stage;
    public int savedIndex;
    public Object result;
    public int bitMask;
    public final SyncApi this$0;

    public SyncContinuation(SyncApi syncApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = syncApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws SyncApiError.AccountDeleted, SyncApiError.AuthenticationFailed, SyncApiError.BackupRestore, SyncApiError.OutOfSync, SyncApiError.RateLimited, SyncApiError.ServerError, SyncApiError.UpgradeRequired {
        this.result = obj;
        this.bitMask |= Integer.MIN_VALUE;
        return this.this$0.throwOnError(null, this);
    }
}
