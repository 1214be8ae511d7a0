/*
 * Executor wrapper that runs commands on a delegate and turns a rejection into a failure report
 * instead of an exception for the caller. The kind byte, set by which constructor is used, decides
 * whether the failure goes to a PendingResult or to a ResultCallback.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class RejectionHandlingExecutor implements Executor {
    public final byte kind;
    public final Executor delegate;
    /**
     * Declared as Object because it holds either callback type; kind decides which cast execute
     * applies.
     */
    public final Object callback;

    public RejectionHandlingExecutor(Executor delegate, PendingResult callback) {
        this.kind = 0;
        this.delegate = delegate;
        this.callback = callback;
    }

    public RejectionHandlingExecutor(ResultCallback callback, Executor delegate) {
        this.kind = 1;
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        byte kind = this.kind;
        Object target = this.callback;
        Executor executor = this.delegate;
        switch (kind) {
            case 0:
                try {
                    executor.execute(command);
                    return;
                } catch (RejectedExecutionException e) {
                    ((PendingResult) target).setFailure(e);
                    return;
                }
            // Only RejectedExecutionException is caught; any other exception from the delegate
            // reaches the caller.
            default:
                try {
                    executor.execute(command);
                    return;
                } catch (RejectedExecutionException e2) {
                    ((ResultCallback) target).onFailure(e2);
                    return;
                }
        }
    }
}
