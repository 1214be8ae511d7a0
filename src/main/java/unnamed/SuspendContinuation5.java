/*
 * Continuation frame: invokeSuspend stores the result, sets label's sign bit and calls
 * Exceptions.parseConfigResponse(null, this).
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation5(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Exceptions.parseConfigResponse(null, this);
    }
}
