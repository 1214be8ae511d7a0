/*
 * Continuation for a suspended getEntry call on an EntryRepository. Each resume stores the result,
 * sets the sign bit of label, and calls getEntry again with a null first argument and this
 * continuation.
 */
package unnamed;

public final class ResultContinuation4 extends ContinuationImpl {

	public Object result;
	public int label;
	public final EntryRepository owner;

	public ResultContinuation4(EntryRepository entryrepository, ContinuationImpl continuationimpl) {
		super(continuationimpl);
		owner = entryrepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label = 0x80000000 | label;
		return owner.getEntry(null, this);
	}
}
