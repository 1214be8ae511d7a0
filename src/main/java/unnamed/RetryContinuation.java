/*
 * Continuation frame for RetryingTask. On resumption it records the result, sets the top bit of
 * state, and calls stateMachine.execute with itself to continue.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {
    public final RetryingTask stateMachine;
    public int state;
    public Object result;

    public RetryContinuation(RetryingTask task, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.stateMachine = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
