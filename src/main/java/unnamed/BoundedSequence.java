/*
 * Sequence view of source whose drop treats 50 as the end bound. drop(n) yields
 * RangedSequence(source, n, 50), or the empty sequence when n is 50 or more, and take returns this
 * unchanged.
 */
package unnamed;

import java.util.Iterator;

public final class BoundedSequence implements ItemSequence, SliceableSequence {
    public final ItemSequence source;

    public BoundedSequence(ItemSequence source) {
        this.source = source;
    }

    @Override
    public final ItemSequence drop(int n) {
        return n >= 50 ? EmptyItemSequence.INSTANCE : new RangedSequence(this.source, n, 50);
    }

    @Override
    public final Iterator iterator() {
        return new LimitedIterator(this);
    }

    @Override
    public final ItemSequence take() {
        return this;
    }
}
