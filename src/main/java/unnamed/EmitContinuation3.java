/*
 * Continuation for calls to emit on the stored rm. On resume it records the value, sets a flag bit
 * in label, and calls emit again, passing itself.
 */
package unnamed;

public final class EmitContinuation3 extends x81 {
    public int label;
    public final rm flow;
    public Object result;

    public EmitContinuation3(rm collector, Continuation2 continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label, which emit can read from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
