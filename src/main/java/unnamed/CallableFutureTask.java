/*
 * Runs a Callable as one unit of work and reports its outcome into a CombiningFuture. runTask
 * calls the callable and lets any throwable leave unchanged, while handleSuccess and handleFailure
 * complete the future with a value or an error.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends InterruptibleWork {
    public final Executor executor;
    public final CombiningFuture future;
    public final Callable callable;
    /**
     * resultFuture and future are set from the same argument, so success and failure both complete
     * the same future.
     */
    public final CombiningFuture resultFuture;

    public CallableFutureTask(CombiningFuture combiningFuture, Callable callable) {
        super();
        Executor executor = InlineExecutor.INSTANCE;
        this.executor = executor;
        this.resultFuture = combiningFuture;
        this.future = combiningFuture;
        this.callable = callable;
    }

    @Override
    public final void handleFailure(Throwable th) {
        // The future's task link is cleared before completion in both handlers.
        this.future.task = null;
        // An ExecutionException is unwrapped to its cause, a CancellationException cancels without
        // interrupting, and any other throwable becomes the exception as it is.
        if (th instanceof ExecutionException) {
            this.future.setException(((ExecutionException) th).getCause());
        } else if (th instanceof CancellationException) {
            this.future.cancel(false);
        } else {
            this.future.setException(th);
        }
    }

    @Override
    public final void handleSuccess(Object obj) {
        this.future.task = null;
        this.resultFuture.set(obj);
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object runTask() {
        try {
            return this.callable.call();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final String describeTask() {
        return this.callable.toString();
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // T is erased, so the cast checks nothing and th propagates unchanged. The
        // RuntimeException return type only lets callers write throw, so the compiler treats that
        // path as ending.
        throw (T) th;
    }
}
