/*
 * Stores the result of a resumed call and marks the label, then re-enters SyncMode.execute with
 * itself as the continuation.
 */
package unnamed;

public final class ContinuationState3 extends x81 {
   public Object result;
   public int label;
   public final SyncMode owner;

   public ContinuationState3(SyncMode owner, x81 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits as they were.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
