/*
 * Continuation for ResultProducer.produce with label, task and result fields; on resume it stores
 * the result, sets the sign bit of label and calls produce again with null and itself.
 */
package unnamed;

public final class ResultContinuation extends ContinuationImpl {

   public int label;
   public PendingTask task;
   public Object result;
   public final ResultProducer owner;

   public ResultContinuation(ResultProducer owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.produce(null, this);
   }
}
