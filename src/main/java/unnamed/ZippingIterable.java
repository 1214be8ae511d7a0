/*
 * Holds two lists by reference and, on each iterator() call, passes fresh iterators over the first
 * list and then the second to a new ConcatIterator; the lists are not copied.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ZippingIterable implements Iterable {
    public final List first;
    public final List second;

    public ZippingIterable(List left, List right) {
        this.first = left;
        this.second = right;
    }

    @Override
    public final Iterator iterator() {
        return new ConcatIterator(first.iterator(), second.iterator());
    }
}
