/*
 * Holds the saved locals of a suspended step run by this$0. When resumed, invokeSuspend stores the
 * incoming result, marks the state, and calls back into this$0.resume with itself as the
 * continuation.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ContinuationState4 extends ContinuationImpl {
    public Flow collectorCopy;
    public Sink collectorDispatches;
    public LinkedHashMap inputMap;
    public String key;
    public Object result;
    public int state;
    public final Sink this$0;

    public ContinuationState4(Sink channelFlow, BaseContinuationImpl continuation) {
        super(continuation);
        this.this$0 = channelFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the low bits; state 2 becomes
        // -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
