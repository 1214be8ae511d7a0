/*
 * Cancellation handler that ignores the cause and resumes its pending continuation with Unit
 * rather than an error, and reports itself as not cancellable.
 */
package unnamed;

import kotlin.Unit;

// Resumes the continuation when cancelled.
public final class ContinuationResumer extends CancellationHandler {
    public final PendingContinuation continuation;

    public ContinuationResumer(PendingContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onCancel(Throwable cause) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }
}
