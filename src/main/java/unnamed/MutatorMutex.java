/*
 * Tracks the running mutation in currentMutation and lets a new one take its place only if its
 * priority does not compare lower, cancelling the mutation it replaces.
 */
package unnamed;

import androidx.compose.foundation.MutationInterruptedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public final class MutatorMutex {
   public final AtomicReference currentMutation = new AtomicReference(null);
   public final SuspendLock mutatorLock = new SuspendLock();

   public Object mutate(MutationPriority priority, Function1 block, ContinuationFrame continuation) {
      return Exceptions.runScoped(
         new ContentObserverCoroutine(priority, this, block, null, (byte)2), continuation
      );
   }

   public void tryMutateOrCancel(Mutation mutation) {
      AtomicReference current = this.currentMutation;

      while(true) {
         Mutation previous = (Mutation)current.get();
         // Equal priority replaces the running mutation; a lower one is cancelled itself instead.
         if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
            throw new CancellationException("Current mutation had a higher priority");
         }

         // Retry the swap while the same mutation is still installed.
         do {
            if (current.compareAndSet(previous, mutation)) {
               if (previous != null) {
                  // The replaced job is cancelled only after a successful swap; if another
                  // mutation got in first, the outer loop re-checks priority against it.
                  previous.job.cancel(new MutationInterruptedException());
               }

               return;
            }
         } while (current.get() == previous);
      }
   }
}
