/*
 * Continuation state for a suspended collect call. On resume it stores the result, sets the sign
 * bit of label and calls collect again with itself as the continuation.
 */
package unnamed;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public CollectorContinuation(CollectableFlow collectableFlow, Continuation2 continuation) {
        super(continuation);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
