/*
 * Read-only view over a ListIterator that casts each returned element to String; all three
 * mutators throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIteratorWrapper implements ListIterator {
    /**
     * Not set by any constructor, so it must be assigned before any navigation call.
     */
    public ListIterator delegate;

    @Override
    public final void add(Object o) {
        // A non-String argument fails the cast with ClassCastException before the unsupported
        // exception is thrown.
        String e = (String) o;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element from the delegate raises ClassCastException here rather than later.
        return (String) delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        String e = (String) o;
        throw new UnsupportedOperationException();
    }
}
