/*
 * Error handler that passes its parent to the base class and refuses every retry.
 */
package unnamed;

public final class NoRetryErrorHandler extends ErrorHandler {
    public NoRetryErrorHandler(ErrorHandlerParent delegate) {
        super(delegate);
    }

    @Override
    public final boolean shouldRetry(Throwable exception) {
        return false;
    }
}
