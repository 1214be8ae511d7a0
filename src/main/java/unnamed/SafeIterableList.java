/*
 * A duplicate-free list of non-null items that tolerates removal during iteration. While
 * iterationDepth is above zero, a removed slot is set to null and needsCompaction is set, rather
 * than shifting the later elements. size counts live items, not slots. items is dropped to null
 * when the last item is removed outside iteration.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SafeIterableList implements Iterable {
    public ArrayList items;
    public boolean needsCompaction;
    public int iterationDepth;
    public int size;

    /**
     * Null is ignored, and an item already present is not added twice. The backing list of
     * capacity 4 is created on the first add.
     */
    public final void add(Object obj) {
        if (obj != null) {
            ArrayList arrayList = this.items;
            if (arrayList == null) {
                this.items = new ArrayList(4);
            } else if (arrayList.contains(obj)) {
                return;
            }
            this.items.add(obj);
            this.size++;
        }
    }

    public final boolean remove(Object obj) {
        if (obj != null) {
            ArrayList arrayList = this.items;
            if (arrayList != null) {
                int index = arrayList.indexOf(obj);
                if (index != -1) {
                    if (this.iterationDepth == 0) {
                        this.items.remove(index);
                    } else {
                        // With a and b stored, removing a during iteration leaves [null, b] and
                        // size 1, so a walker's indices still line up.
                        this.needsCompaction = true;
                        this.items.set(index, null);
                    }
                    int remaining = this.size - 1;
                    this.size = remaining;
                    // The list is released only outside iteration, because an iterator may still
                    // be walking it.
                    if (remaining == 0 && this.iterationDepth == 0) {
                        this.items = null;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new SafeIterableListIterator(this);
    }
}
