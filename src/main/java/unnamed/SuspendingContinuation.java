/*
 * Serves as the continuation frame for EntryRepository.getAllEntries. On resume it stores the
 * result, sets the sign bit of flags, and calls getAllEntries again with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public final EntryRepository label;
    public int flags;
    public Object result;

    public SuspendingContinuation(EntryRepository entryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.label = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.label.getAllEntries(this);
    }
}
