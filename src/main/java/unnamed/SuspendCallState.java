/*
 * Holds the suspended state of a call to SuspendingResource.execute. On resumption, invokeSuspend
 * stores the incoming result and sets the sign bit of labelBits. It then calls execute again,
 * passing null and this frame.
 */
package unnamed;

public final class SuspendCallState extends CoroutineFrame {
   public final SuspendingResource target;
   public Object result;
   public int labelBits;
   public SuspendingResource resultHolder;
   public Object firstArg;
   public Object secondArg;
   public CallInput frame;

   public SuspendCallState(SuspendingResource target, CoroutineFrame completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.target.execute(null, this);
   }
}
