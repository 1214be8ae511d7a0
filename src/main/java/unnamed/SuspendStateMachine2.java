/*
 * Holds the four saved references and label of a suspended y83.c call; resuming stores the result,
 * sets label's sign bit and re-enters y83.c with itself.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContinuationImpl {
   public cl0 L$0;
   public ur0 L$1;
   public a06 L$2;
   public q83 L$3;
   public int label;
   public Object result;

   public SuspendStateMachine2(w81 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return y83.c(null, null, null, this);
   }
}
