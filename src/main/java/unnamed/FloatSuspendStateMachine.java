/*
 * Saves the locals of a suspended esa.c call across suspension; on resumption it keeps the result,
 * sets label's sign bit, and re-enters esa.c passing itself.
 */
package unnamed;

public final class FloatSuspendStateMachine extends ContinuationImpl {
   public float F$0;
   public float F$1;
   public float F$2;
   public int I$0;
   public byte B$0;
   public boolean Z$0;
   public p94 L$0;
   public f56 L$1;
   public j56 L$2;
   public h56 L$3;
   public int label;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return esa.c(null, 0, 0, null, this);
   }

   public FloatSuspendStateMachine(w81 completion) {
      super(completion);
   }
}
