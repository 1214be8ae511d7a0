/*
 * Continuation for a suspended call of the owner's handle method. It keeps the result delivered on
 * resumption and then re-enters handle with itself as the continuation.
 */
package unnamed;

public final class OwnedContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final SuspendingHandler owner;

    public OwnedContinuation(SuspendingHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the top bit of state and keeps the lower bits for
        // handle to read.
        this.state |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
