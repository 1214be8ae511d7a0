/*
 * A continuation that keeps a flow and a collector across a suspension. Each resume stores the
 * result, sets the sign bit of label, and re-enters CoroutineUtils.await with this object.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public FlowSource flow;
    public ValueHolder collector;

    public Object result;
    public int label;

    public SuspendContinuation(Input completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR leaves the lower bits of label in place and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.await(null, this);
    }
}
