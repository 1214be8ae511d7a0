/*
 * Queues each submitted command and asks the backing executor to run one shared drain task,
 * holding the queue's monitor for both steps. If the backing executor rejects the drain task, the
 * command just queued is taken back out, so no command waits without a drain scheduled for it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SerialExecutor implements Executor {
    public boolean running;
    /**
     * A single drain task instance is reused for every submission.
     */
    public final TaskRunnable2 drainTask = new TaskRunnable2(this, (byte) 3);
    public final ArrayDeque queue = new ArrayDeque<>();
    public final BackingExecutor delegate;

    public SerialExecutor(BackingExecutor delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        final ArrayDeque arrayDeque = this.queue;
        synchronized (arrayDeque) {
            arrayDeque.addLast(command);
            try {
                this.delegate.execute(this.drainTask);
            } catch (RejectedExecutionException e) {
                // Still inside the synchronized block, so the last element is the command added
                // above.
                this.queue.removeLast();
            }
        }
    }
}
