/*
 * Holds the resume value and step counter of a suspended call, and on resumption re-enters
 * SuspendHelpers.execute, passing itself.
 */
package unnamed;

public final class ContinuationState2 extends ContinuationBase {

    public Object result;
    public int state;

    public ContinuationState2(Continuation2 arg0) {
        super(arg0);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this call as a resumption
        this.state |= 0x80000000;
        return SuspendHelpers.execute(null, null, this);
    }

}
