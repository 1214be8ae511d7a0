/*
 * Stores a suspended call's state; resuming records the result, sets label's sign bit and
 * re-enters Lazies.execute, passing this object.
 */
package unnamed;

public final class ContinuationState extends x81 {
    public int label;
    public Object result;
    public BudgetSource stateMachine;
    public long startTime;
    public long endTime;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Lazies.execute(null, 0L, this);
    }

    public ContinuationState(Continuation2 continuation) {
        super(continuation);
    }
}
