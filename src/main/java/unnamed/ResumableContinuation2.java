/*
 * Continuation frame for a StateMachine's suspending call. invokeSuspend stores the incoming
 * result, sets the sign bit of label, and re-enters machine.resume with this frame.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationImpl {
    public StateMachine owner;
    public int stateIndex;
    public Object result;
    public int label;
    public final StateMachine machine;

    public ResumableContinuation2(StateMachine machine, ContinuationImpl parent) {
        super(parent);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.machine.resume(this);
    }
}
