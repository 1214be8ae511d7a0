package unnamed;

/**
 * Continuation for RowCounter.countRows; resuming stores the result and calls countRows again with
 * this continuation.
 */
public final class SuspendingContinuationState extends ContinuationImpl {
    public Object result;
    public int flags;
    public final RowCounter owner;

    public SuspendingContinuationState(RowCounter owner, ContinuationImpl x) {
        super(x);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the state machine knows it is being resumed
        this.flags |= Integer.MIN_VALUE;
        return this.owner.countRows(this);
    }
}
