/*
 * A read-only ListIterator over a BackingList: index moves between 0 and the size captured at
 * construction, next and previous read through getItem, and add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListBackedIterator extends AbstractListBase implements ListIterator {
    public final int size;
    public int index;
    public final BackingList list;

    /**
     * checkPositionIndex accepts i equal to size, so an iterator can start at the end and only
     * move back.
     */
    public ListBackedIterator(BackingList backingList, int i) {
        super((byte) 4);
        int size = backingList.size();
        IndexChecks.checkPositionIndex(i, size);
        // The size is fixed here, so items added to or removed from the list later are not seen by
        // hasNext.
        this.size = size;
        this.index = i;
        this.list = backingList;
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // The item at the current index is returned and then the index advances.
            return getItem(this.index++);
        }
        // Past the end, ErrorReporter2.fail is called and null is returned only if that call
        // returns.
        ErrorReporter2.fail();
        return null;
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (hasPrevious()) {
            // The index moves back first, so previous after next returns the same item.
            int i = this.index - 1;
            this.index = i;
            return getItem(i);
        }
        ErrorReporter2.fail();
        return null;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // At the start this gives -1.
        return this.index - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
