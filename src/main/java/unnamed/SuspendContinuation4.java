/*
 * Holds the state of a suspended KtUtils.suspendCall. On resumption, invokeSuspend records the
 * result, sets the top bit of suspendState and calls suspendCall again with this frame, passing
 * null and zero for the other arguments.
 */
package unnamed;

/**
 * Continuation state for {@link KtUtils#suspendCall}.
 */
public final class SuspendContinuation4 extends SuspendFrame {
    public ComposeLambda2 owner;
    public float progress;
    public int suspendState;
    public SourceNode dataSource;
    public SessionNode session;
    public ConsumableEvent request;
    public LayoutContext context;
    public Object result;

    public SuspendContinuation4(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendState |= 0x80000000;
        return KtUtils.suspendCall(null, 0L, null, this);
    }
}
