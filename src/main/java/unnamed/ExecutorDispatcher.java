/*
 * Runs coroutine work on a wrapped Executor, and uses it for delays and timeouts when it is also a
 * ScheduledExecutorService. dispatch hands each block to execute. If the executor rejects it, the
 * rejection is reported to the context's exception handler and the block is dispatched again on
 * IoScheduler. Delayed resumes and timeouts are scheduled on the executor in milliseconds. They
 * fall back to FallbackScheduler when the executor cannot schedule or rejects the task. Equality
 * and hashing follow the identity of the wrapped executor, so two dispatchers over the same
 * executor are equal.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends CoroutineDispatcher implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // For a ScheduledThreadPoolExecutor, the cached reflective setRemoveOnCancelPolicy method
        // is invoked with true, so cancelled delayed tasks are removed from its queue. A missing
        // method or any throwable from the call is swallowed, and construction still succeeds.
        Method removeOnCancel = ReflectionCache.setRemoveOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledExecutor != null) {
                Method method = ReflectionCache.setRemoveOnCancelPolicy;
                if (method != null) {
                    method.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final Action invokeOnTimeout(long time, Runnable task, CoroutineContext context) {
        Executor exec = this.executor;
        ScheduledExecutorService es = exec instanceof ScheduledExecutorService ? (ScheduledExecutorService) exec : null;
        ScheduledFuture scheduledFuture = null;
        if (es != null) {
            try {
                scheduledFuture = es.schedule(task, time, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ContinuationUtils.handleException(context, Exceptions.wrap("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            return new ScheduledFutureHandle(scheduledFuture);
        }
        return FallbackScheduler.INSTANCE.invokeOnTimeout(time, task, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long time, CancellableContinuation continuation) {
        Executor currentExecutor = this.executor;
        ScheduledExecutorService it = currentExecutor instanceof ScheduledExecutorService ? (ScheduledExecutorService) currentExecutor : null;
        ScheduledFuture scheduledFuture = null;
        if (it != null) {
            ScheduledTask resumeTask = new ScheduledTask(this, continuation, (byte) 7);
            CoroutineContext context = continuation.context;
            try {
                scheduledFuture = it.schedule(resumeTask, time, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ContinuationUtils.handleException(context, Exceptions.wrap("The task was rejected", e));
            }
        }
        if (scheduledFuture != null) {
            // Registers a FutureDisposer over the future as the continuation's cancellation
            // handler, tying the scheduled resume to the continuation's cancellation.
            continuation.invokeOnCancellation(new FutureDisposer(scheduledFuture, (byte) 0));
        } else {
            FallbackScheduler.INSTANCE.scheduleResumeAfterDelay(time, continuation);
        }
    }

    @Override
    public final void close() {
        // Only an ExecutorService can be shut down; closing over a plain Executor does nothing.
        Executor currentExecutor = this.executor;
        ExecutorService es = currentExecutor instanceof ExecutorService ? (ExecutorService) currentExecutor : null;
        if (es != null) {
            es.shutdown();
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            // A rejected block is not dropped: after the report it is run through IoScheduler, so
            // callers still see it execute.
            ContinuationUtils.handleException(context, Exceptions.wrap("The task was rejected", e));
            SharedScheduler defaultScheduler = DispatcherRegistry.DEFAULT;
            IoScheduler.INSTANCE.dispatch(context, block);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the wrapped executors by reference, which matches hashCode's use of the
        // identity hash.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
