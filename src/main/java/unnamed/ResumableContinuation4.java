/*
 * Continuation that stores the resumed value and hands control back to its ResumableTask through
 * run(0, this). Setting the top bit of resumeState keeps the lower bits, so run can tell a resumed
 * call from a first call.
 */
package unnamed;

public final class ResumableContinuation4 extends ContinuationImpl {
    public int label;
    public ResumableTask owner;
    public Object result;
    public int resumeState;
    public final ResumableTask stateMachine;

    public ResumableContinuation4(ResumableTask task, ContinuationImpl continuation) {
        super(continuation);
        this.stateMachine = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.stateMachine.run(0, this);
    }
}
