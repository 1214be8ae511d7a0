/*
 * Continuation frame for Lazies.awaitResult. On resumption it stores the result, sets the sign bit
 * of label and re-enters awaitResult with itself.
 */
package unnamed;

public final class ResultContinuation3 extends ContinuationImpl {
    public ResultOwner owner;
    public Object result;
    public int label;

    public ResultContinuation3(Continuation2 continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Lazies.awaitResult(null, this);
    }
}
