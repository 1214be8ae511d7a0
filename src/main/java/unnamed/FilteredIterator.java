/*
 * Lazily pulls elements from a source iterator through a one-element look-ahead shared by hasNext
 * and next. nextState is -1 while the next element is still unknown, 1 while current holds it, and
 * 0 once the source has no more to give. Each of the two constructors fixes kind and picks which
 * step method fills the look-ahead. Calling hasNext repeatedly therefore reads at most one source
 * element until next takes it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class FilteredIterator implements Iterator<Object>, TaggedAction {
    public Object current;
    // 0: keeps elements whose predicate result matches; 1: stops at the first element failing the predicate
    public final byte kind;
    public final ItemSequence sequence;
    public final Iterator iterator;
    public int nextState;

    /**
     * The source is cast to ItemSequence before its iterator is taken.
     */
    public FilteredIterator(TakeWhileSequence sequence) {
        kind = 1;
        this.sequence = sequence;
        iterator = ((ItemSequence) sequence.source).iterator();
        nextState = -1;
    }

    /**
     * Skips elements until the predicate result equals sendWhen. For example, with sendWhen false
     * and an "is even" predicate over 1, 2, 3, it gives 1 and then 3, and the skipped 2 is lost.
     */
    public final void calcNext() {
        FilteringSequence filteringSequence = (FilteringSequence) this.sequence;
        while (true) {
            Iterator iterator = this.iterator;
            if (!iterator.hasNext()) {
                break;
            }
            Object element = iterator.next();
            if (((Boolean) filteringSequence.predicate.invoke(element)).booleanValue() == filteringSequence.sendWhen) {
                current = element;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    /**
     * Reads at most one source element per call. Over 1, 2, 5, 3 with "x < 4", it gives 1 and 2,
     * then 5 fails and sets the state to 0. Because nextState then stays 0, 3 is never read.
     */
    public final void calcNextCount() {
        Iterator iterator = this.iterator;
        if (iterator.hasNext()) {
            Object element = iterator.next();
            if ((Boolean) ((Function1) ((TakeWhileSequence) sequence).predicate).invoke(element)) {
                nextState = 1;
                current = element;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                if (nextState == -1) {
                    calcNext();
                }
                return nextState == 1;
            default:
                if (nextState == -1) {
                    calcNextCount();
                }
                return nextState == 1;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                {
                    // Once next has run, current is cleared to null and the state goes back to -1,
                    // so the next call reads ahead again.
                    if (nextState == -1) {
                        calcNext();
                    }
                    Object result;
                    if (nextState != 0) {
                        result = this.current;
                        this.current = null;
                        nextState = -1;
                    } else {
                        // Exhaustion is reported through IteratorErrors.noSuchElement. Null is
                        // returned only if that call returns.
                        IteratorErrors.noSuchElement();
                        result = null;
                    }
                    return result;
                }
            default:
                {
                    if (nextState == -1) {
                        calcNextCount();
                    }
                    Object result;
                    if (nextState != 0) {
                        result = this.current;
                        this.current = null;
                        nextState = -1;
                    } else {
                        IteratorErrors.noSuchElement();
                        result = null;
                    }
                    return result;
                }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * The FilteringSequence's own source supplies the iterator that calcNext scans.
     */
    public FilteredIterator(FilteringSequence sequence) {
        kind = 0;
        this.sequence = sequence;
        iterator = sequence.source.iterator();
        nextState = -1;
    }
}
