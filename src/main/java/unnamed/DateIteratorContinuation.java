/*
 * Suspension frame for `EntryRepository.collect`. The key, date, list and iterator fields keep
 * that function's locals alive across suspension points.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public final class DateIteratorContinuation extends ContinuationImpl {
    public final EntryRepository repository;
    public String key;
    public Date date;
    public ArrayList list;
    public Iterator iterator;
    public Object result;
    public int label;

    public DateIteratorContinuation(EntryRepository entryRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = entryRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed via the sign bit of `label`, then re-enters `collect`; the
        // null arguments are not read on resume, since the real values sit in this frame.
        this.label |= 0x80000000;
        return this.repository.collect(null, null, this);
    }
}
