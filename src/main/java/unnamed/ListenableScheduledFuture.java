/*
 * Joins a listenable future and a scheduled future for the same work. Results, listeners,
 * completion and cancellation state come from the listenable side, while delay and ordering come
 * from the scheduled side. cancel reaches both sides, listenable first.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableScheduledFuture implements ScheduledFuture, ListenerFuture, Future {
    public final AbstractListenerFuture listenable;
    public final ScheduledFuture scheduled;

    public ListenableScheduledFuture(AbstractListenerFuture listenable, final ScheduledFuture scheduled) {
        this.listenable = listenable;
        this.scheduled = scheduled;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.listenable.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled task is cancelled, with the same interrupt flag, only when the listenable
        // side accepted the cancel. The value returned is always the listenable side's answer.
        boolean cancelListenable = cancelListenable(mayInterruptIfRunning);
        if (cancelListenable) {
            this.scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelListenable;
    }

    @Override
    public final int compareTo(Object other) {
        // Ordering follows the scheduled delay; other must be a Delayed, otherwise a
        // ClassCastException is thrown.
        return this.scheduled.compareTo((Delayed) other);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.listenable.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduled.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.listenable.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.listenable.isDone();
    }

    @Override
    public final String toString() {
        return this.listenable.toString();
    }

    /**
     * Cancels only the listenable side; cancel calls this first.
     */
    public final boolean cancelListenable(boolean mayInterruptIfRunning) {
        return this.listenable.cancel(mayInterruptIfRunning);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return this.listenable.get(timeout, unit);
    }
}
