/*
 * Holds the resume state for a suspended emit into a flow collector. On resume it stores the
 * result, marks the label and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector flow;

    public EmitContinuation2(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered code that this is a resumption and not a fresh
        // call, while the low bits keep the state number.
        this.label = this.label | Integer.MIN_VALUE;
        // Emits null as the value.
        return this.flow.emit(null, this);
    }
}
