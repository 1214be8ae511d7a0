/*
 * View model that exposes a state flow built from an ActionInvoker, and reads an owner thread id
 * from its data source once, during construction. logIfOwnerThread reports a message only when it
 * is called on that thread and guard.f() is true.
 */
package unnamed;

public final class StateViewModel extends CoroutineLauncher {
    public final FlowCollector2 navigator;
    public final zx5 params;
    public final AbstractDispatcher dataSource;
    public final BufferPool stateFlow;
    public final BufferPool stateView;
    public final ValueBox loadingFlag = SerializerRegistry.b(Boolean.FALSE);
    public final SuspendLock guard = new SuspendLock();
    public final long ownerThreadId;

    public StateViewModel(FlowCollector2 flowCollector2, zx5 params) {
        this.navigator = flowCollector2;
        this.params = params;
        // The session handle is taken from params.a, and its handle becomes the data source.
        SessionHandle provider = (SessionHandle) this.params.a;

        this.dataSource = provider.getHandle();
        ActionInvoker action = new ActionInvoker(this, (byte) 27);
        BufferPool abstractStateFlow = new BufferPool(action);
        this.stateFlow = abstractStateFlow;
        // stateFlow and stateView are the same object, so getUiState reads the current value of
        // the flow that getStateFlow returns.
        this.stateView = abstractStateFlow;
        fm fm = new fm(2, null, (byte) 3);
        this.dataSource.getClass();
        // ContinuationUtils.K is run with the data source and fm, and field a of the tv7 it
        // returns is stored as the owner thread id.
        this.ownerThreadId = ((tv7) ContinuationUtils.K(this.dataSource, fm)).a;
    }

    public final void logIfOwnerThread(String message) {
        String str = jd7.a;
        // Both conditions must hold; a call from any other thread reports nothing.
        if (this.ownerThreadId == Thread.currentThread().getId() && this.guard.f()) {
            ErrorReporter.s(message);
        }
    }

    /**
     * Returns the same object as getUiState, typed as StateHolder.
     */
    public final StateHolder getState() {
        return getUiState();
    }

    public final u97 getUiState() {
        return (u97) this.stateView.getValue();
    }

    public final p54 getStateFlow() {
        return this.stateFlow;
    }
}
