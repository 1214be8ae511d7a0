/*
 * Continuation that records the value it is resumed with and re-enters FlowTransform.emitStart
 * with itself, after setting the top bit of label.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransform transform;

    public ResumingContinuation(FlowTransform flowTransform, Continuation2 continuation2) {
        super(continuation2);
        this.transform = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.transform.emitStart(0, this);
    }
}
