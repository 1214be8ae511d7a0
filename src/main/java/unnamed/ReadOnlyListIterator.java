/*
 * Bidirectional iterator over a BackingList; add and set always throw
 * UnsupportedOperationException. The cursor sits between elements, from 0 up to the size captured
 * at construction. next reads at the cursor and then advances, while previous steps back and then
 * reads.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends AbstractListBase implements ListIterator {
    public final int size;
    public int cursor;
    public final BackingList list;

    public ReadOnlyListIterator(BackingList list, int index) {
        super((byte) 6);
        int listSize = list.size();
        // index may equal the size, which starts the iterator at the end. Anything below 0 or
        // above the size is reported as out of bounds.
        if (index < 0 || index > listSize) {
            ErrorReporter2.indexOutOfBounds(IndexMessages.badPosition(index, listSize, "index"));
            throw null;
        }
        // The size is fixed here, so hasNext ignores any later growth or shrinkage of the list.
        this.size = listSize;
        this.cursor = index;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            int i = this.cursor;
            this.cursor = i + 1;
            return this.elementAt(i);
        }
        ErrorReporter2.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return this.elementAt(i);
        }
        ErrorReporter2.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // At cursor 0 this returns -1; after one next it returns 0.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
