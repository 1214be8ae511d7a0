package unnamed;

/**
 * Continuation whose resumption re-enters stateMachine.invoke with itself, passing null as the
 * first argument.
 */
public final class SuspendingContinuation4 extends ContinuationImpl {
    public EditorBounds spec;
    public Object[] locals;
    public int index;
    public int label;
    public Object result;
    public int stateFlags;
    public final StateMachine stateMachine;

    public SuspendingContinuation4(StateMachine stateMachine, ContinuationImpl x) {
        super(x);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the state machine knows it is being resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.stateMachine.invoke(null, this);
    }
}
