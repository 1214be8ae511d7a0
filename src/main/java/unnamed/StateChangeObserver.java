/*
 * Ties a Recomposer to a lifecycle. On create it launches a task, on start it opens the frame
 * clock latch and unpauses the recomposer, on stop it pauses it and on destroy it cancels it;
 * pause, resume and any do nothing.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class StateChangeObserver implements LifecycleEventObserver {
   public final CoroutineScope scope;
   public final PausableFrameClock holder;
   public final Recomposer recomposer;
   public final ValueHolder frameClock;

   public StateChangeObserver(CoroutineScope scope, PausableFrameClock holder, Recomposer recomposer, ValueHolder frameClock) {
      this.scope = scope;
      this.holder = holder;
      this.recomposer = recomposer;
      this.frameClock = frameClock;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      CancellableContinuation awaiter = null;
      switch (event) {
         // UNDISPATCHED runs the task on this thread up to its first suspension.
         case ON_CREATE -> Coroutines.launch(this.scope, null, CoroutineStart.UNDISPATCHED, new SuspendTask2(this.frameClock, this.recomposer, source, this, null, (byte) 16), 1);
         case ON_START -> {
            PausableFrameClock holder = this.holder;
            // holder may be null, in which case only the recomposer is unpaused.
            if (holder != null) {
               ObservableHolder latch = (ObservableHolder) holder.latch;
               synchronized (latch.lock) {
                  boolean open;
                  // This is the same lock as the outer block, which Java monitors let the same
                  // thread take again.
                  synchronized (latch.lock) {
                     open = latch.isOpen;
                  }

                  if (!open) {
                     // Swaps in the spare list so latch.awaiters becomes empty, then resumes the
                     // taken continuations while still holding the lock; the cleared list becomes
                     // the next spare.
                     ArrayList awaiters = (ArrayList) latch.awaiters;
                     latch.awaiters = (ArrayList) latch.spareList;
                     latch.spareList = awaiters;
                     latch.isOpen = true;
                     int size = awaiters.size();

                     for (int i = 0; i < size; i++) {
                        ((Continuation2) awaiters.get(i)).resumeWith(Unit.INSTANCE);
                     }

                     awaiters.clear();
                  }
               }
            }

            Recomposer recomposer = this.recomposer;
            synchronized (recomposer.stateLock) {
               if (recomposer.isPaused) {
                  recomposer.isPaused = false;
                  // The pending frame awaiter is taken under stateLock but resumed after the lock
                  // is released, so its code does not run with the lock held.
                  awaiter = recomposer.takeFrameAwaiter();
               }
            }

            if (awaiter != null) {
               ((CancellableContinuationImpl) awaiter).resumeWith(Unit.INSTANCE);
            }
         }
         case ON_STOP -> {
            Recomposer recomposer = this.recomposer;
            synchronized (recomposer.stateLock) {
               // Only the flag is set here; the frame awaiter is resumed on a later start.
               recomposer.isPaused = true;
            }
         }
         case ON_DESTROY -> this.recomposer.cancel();
         case ON_PAUSE, ON_RESUME, ON_ANY -> {
         }
         default -> {
            WhenBranches.noMatch();
         }
      }

   }
}
