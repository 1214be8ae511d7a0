/*
 * Continuation frame for SequenceOps.iterateAll. On resumption it stores the result, sets the top
 * bit of label, and re-enters that function with itself; the iterator field is kept in the frame.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Iterator iterator;

    public IteratorContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SequenceOps.iterateAll(null, this);
    }
}
