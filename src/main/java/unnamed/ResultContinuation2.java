/*
 * Suspension state for EntryRepository.query. Resuming stores the delivered result, sets the sign
 * bit of label to mark a resume, and calls query again with this object.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final EntryRepository owner;

    public ResultContinuation2(EntryRepository entryRepository, ContinuationBase continuation) {
        super(continuation);
        this.owner = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.query(null, this);
    }
}
