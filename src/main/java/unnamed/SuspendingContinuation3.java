/*
 * Continuation whose invokeSuspend stores the resumed value in result, sets the sign bit of
 * stateBits, and re-enters owner.resume with itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationImpl {
	public final SuspendingOwner owner;
	public int stateBits;
	public Object result;

	public SuspendingContinuation3(SuspendingOwner suspendingOwner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = suspendingOwner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		int intExact = Integer.MIN_VALUE;
		this.stateBits |= intExact;
		return this.owner.resume(this);
	}
}
