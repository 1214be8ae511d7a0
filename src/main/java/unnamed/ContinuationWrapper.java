/*
 * Wraps a Continuation2 with its own ExecutionContext: results pass straight to the delegate,
 * while getContext reports the stored context.
 */
package unnamed;

public final class ContinuationWrapper implements Continuation2, CallerFrame {
    public final Continuation2 delegate;
    public final ExecutionContext context;
    public ContinuationWrapper(Continuation2 delegate, ExecutionContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CallerFrame getCallerFrame() {
        Continuation2 continuation = delegate;
        return continuation instanceof CallerFrame ? (CallerFrame)continuation : null;
    }

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
