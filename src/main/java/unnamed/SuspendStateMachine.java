/*
 * Keeps the saved locals and the resume label for a suspending run call on a StateOwner. Each
 * resumption stores the result and calls run again with this object.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationImpl {
    public int label;
    public SecondState L$0;
    public JournalMode L$1;
    public StepState L$2;
    public FourthState L$3;
    public boolean Z$0;
    public Object result;
    public final StateOwner this$0;

    public SuspendStateMachine(StateOwner stateOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, before this object goes back to
        // run.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, 0, this);
    }
}
