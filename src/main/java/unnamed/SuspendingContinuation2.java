/*
 * Holds the state needed to resume IntPairState.execute after it suspends. On resumption
 * invokeSuspend stores the result and sets the sign bit of label, which marks re-entry, and then
 * calls execute again with null arguments and this object.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationImpl {

    public DataHolder dataHolder;
    public SuspendLambda continuationState;
    public Object result;
    public int label;
    public final IntPairState owner;

    public SuspendingContinuation2(IntPairState owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
