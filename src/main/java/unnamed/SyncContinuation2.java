/*
 * Continuation for SyncApi.pushSync: when resumed, it stores the result and calls pushSync again
 * with itself as the continuation.
 */
package unnamed;

import com.torsavio.dreamcatcher.model.sync.SyncApi;

public final class SyncContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncApi owner;

   public SyncContinuation2(SyncApi owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.pushSync(null, null, 0L, this);
   }
}
