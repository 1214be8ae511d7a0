/*
 * Suspension state for DreamRepository.synchronize. On resume it keeps the delivered result and
 * sets the sign bit of label. It then re-enters synchronize passing itself, so that call continues
 * from its saved step.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
    public SyncRequest2 continuationResult;

    public Object result;

    public int label;
    public final DreamRepository owner;

    public SuspendResultContinuation(DreamRepository dreamRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = dreamRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.synchronize(null, this);
    }
}
