/*
 * Suspension frame for FlowTransform.emit. It keeps the values emit needs across a suspension, and
 * on resumption it hands itself back to emit so that emit can continue from the stored label.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
   /**
    * Slots that emit fills before suspending so that its progress survives until resumption.
    */
   public Object savedValue;
   public EmitState savedState;
   public int label;
   public Object result;
   public final FlowTransform transform;

   public EmitContinuation(FlowTransform transform, Continuation2 completion) {
      super(completion);
      this.transform = transform;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this frame as being resumed, so emit can tell it apart from a
      // fresh call while the lower bits still hold the step to resume at.
      this.label |= Integer.MIN_VALUE;
      // The null first argument is not read back here; on resumption the emit-side state travels
      // in this frame and in result.
      return this.transform.emit(null, this);
   }
}
