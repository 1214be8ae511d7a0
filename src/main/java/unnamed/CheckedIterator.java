/*
 * Iterator over a SingleElementSet's value that yields it at most once. It fails with
 * ConcurrentModificationException when the set's current mod count differs from the count captured
 * at construction.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class CheckedIterator implements Iterator
{
    public boolean consumed;

    public final int expectedModCount;

    public final SingleElementSet owner;

    public CheckedIterator(SingleElementSet owner) {
        this.owner = owner;
        // The count is captured once; each later check compares currentModCount against this
        // value.
        expectedModCount = SingleElementSet.initialModCount(owner);
    }

    public final void checkModCount() {
        SingleElementSet owner = this.owner;
        if (SingleElementSet.currentModCount(owner) != expectedModCount)
            throw new ConcurrentModificationException("ModCount: " + SingleElementSet.reportedModCount(owner) + "; expected: " + expectedModCount);
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            // consumed is set before the check, so a failed check still ends the iteration and
            // hasNext then returns false.
            consumed = true;
            checkModCount();
            return owner.value;
        }
        ErrorReporter2.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        checkModCount();
        owner.clear();
    }
}
