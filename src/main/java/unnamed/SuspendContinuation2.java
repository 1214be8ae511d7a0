/*
 * Continuation state for a suspended RowCounter.countRowsBefore call. On resume it stores the
 * result, sets the sign bit of label and calls countRowsBefore again with 0L and itself.
 */
package unnamed;

public final class SuspendContinuation2 extends x81 {
    public Object result;
    public int label;
    public final RowCounter rowCounter;

    public SuspendContinuation2(RowCounter rowCounter, x81 continuation) {
        super(continuation);
        this.rowCounter = rowCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.rowCounter.countRowsBefore(0L, this);
    }
}
