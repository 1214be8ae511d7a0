/*
 * Holds the resume state for a suspended StateMachine.run call. Three slots keep saved values
 * across suspension. On resume it records the result, flags the label and calls run again with
 * itself.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Object result;
    public int label;
    public final StateMachine machine;

    public StateMachineContinuation(StateMachine machine, Continuation2 continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, while the low bits keep the state
        // number.
        this.label = this.label | Integer.MIN_VALUE;
        return this.machine.run(this, null);
    }
}
