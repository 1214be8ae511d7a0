/*
 * Runs submitted tasks on the wrapped ExecutorService one at a time in submission order. execute
 * queues each task wrapped in a DispatchRunnable and starts one only when nothing is active;
 * scheduleNext moves the next queued task into active and submits it. Both hold lock while
 * touching tasks and active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {

   public volatile Runnable active;
   public final ExecutorService executor;
   public final Object lock;
   public final ArrayDeque tasks;

   public SerialExecutor2(ExecutorService executorService) {
      this.executor = executorService;
      this.tasks = new ArrayDeque<>();
      this.lock = new Object();
   }

   public final void scheduleNext() {
      synchronized (this.lock) {
         // On an empty queue poll returns null, which clears active so the next execute starts its
         // task at once.
         if ((this.active = (Runnable)this.tasks.poll()) != null) {
            this.executor.execute(this.active);
         }
      }
   }

   @Override
   public final void execute(Runnable runnable) {
      synchronized (this.lock) {
         this.tasks.add(new DispatchRunnable(this, runnable, (byte)9));
         // While a task is active, new ones only wait in the queue.
         if (this.active == null) {
            this.scheduleNext();
         }
      }
   }
}
