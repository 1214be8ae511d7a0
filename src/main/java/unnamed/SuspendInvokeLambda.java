/*
 * Each resume advances state. At 0 it checks the incoming result and starts block; at 1 it checks
 * again and returns the value block produced. Any later resume reports an error and returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Suspend lambda that invokes block with the receiver on its first resume.
public final class SuspendInvokeLambda extends ContinuationBase {
    public byte state;
    public final Function2 block;
    public final Continuation2 receiver;

    public SuspendInvokeLambda(Continuation2 continuation2, CoroutineContextHandle coroutineContext, Function2 function2, Continuation2 continuation) {
        super(continuation2, coroutineContext);
        this.block = function2;
        this.receiver = continuation;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.state) {
            case 0: {
                this.state = 1;
                ResultChecks.throwOnFailure(object);
                Function2 block = this.block;
                FunctionArityChecks.beforeCheckcastToFunctionOfArity(2, block);
                // This object is passed as the continuation, so if block resumes it later, state
                // is already 1 and case 1 returns block's result.
                return ((Function2) block).invoke(this.receiver, this);
            }
            case 1: {
                this.state = 2;
                ResultChecks.throwOnFailure(object);
                return object;
            }
            default: {
                ErrorReporter.report("This coroutine had already completed");
                return null;
            }
        }
    }
}
