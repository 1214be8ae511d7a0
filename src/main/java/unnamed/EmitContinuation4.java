/*
 * Resumes a suspended emit on a FlowCollector: it stores the result, sets the top bit of
 * resumeState, and calls emit again with null and this continuation.
 */
package unnamed;

public final class EmitContinuation4 extends Continuation2 {
    public int resumeState;
    public Object result;
    public final FlowCollector flow;

    public EmitContinuation4(FlowCollector flowCollector, Input continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
