/*
 * Continuation for a suspended deleteAllDreams call on a DreamRepository. Each resume stores the
 * incoming result, sets the sign bit of label, and calls deleteAllDreams again with this
 * continuation.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationImpl {

	public int label;
	public Object result;
	public final DreamRepository owner;

	public DelegatingContinuation(DreamRepository dreamrepository, ContinuationImpl continuationimpl) {
		super(continuationimpl);
		owner = dreamrepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// OR-ing in the sign bit leaves the lower bits of label unchanged.
		label = 0x80000000 | label;
		return owner.deleteAllDreams(this);
	}
}
