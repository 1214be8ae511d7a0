/*
 * Continuation for SuspendOperation.run with fields for its saved state; on resume it stores the
 * result, sets the sign bit of label while keeping its other bits, and calls run again with null,
 * 0 and itself.
 */
package unnamed;

public final class OwnerContinuation2 extends ContinuationImpl {

   public int label;
   public byte flag;
   public int index;
   public int count;
   public SourceEntry source;
   public String[] parts;
   public String text;
   public Object result;
   public final SuspendOperation owner;

   public OwnerContinuation2(SuspendOperation owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.run(null, 0, this);
   }
}
