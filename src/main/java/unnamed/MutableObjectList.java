/*
 * Array-backed object list whose live length, size, is kept apart from the array's capacity. Each
 * write first calls ensureMutable and then increments modCount, while reads check the index
 * against size rather than capacity. EMPTY is a shared zero-length instance built with the mutable
 * flag off.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends MutableListBase implements RandomAccess {
    public static final MutableObjectList EMPTY = new MutableObjectList(new Object[0], 0, false);
    public Object[] elements;
    public int size;

    public MutableObjectList(Object[] elements, int size, boolean mutable) {
        this.isMutable = mutable;
        this.elements = elements;
        this.size = size;
    }

    public final void add(int index, Object element) {
        this.ensureMutable();
        if(index >= 0) {
            int size = this.size;
            // index may equal size, which appends.
            if(index <= size) {
                Object[] array = this.elements;
                if(array.length == size) {
                    // Growth is size*3/2+1, so 4 slots become 7 and an empty array becomes 1; the
                    // two copies leave a gap at index in the new array in one pass.
                    array = new Object[size * 3 / 2 + 1];
                    System.arraycopy(this.elements, 0, array, 0, index);
                    System.arraycopy(this.elements, index, array, index + 1, this.size - index);
                } else {
                    // With spare capacity the tail shifts right by one in place.
                    System.arraycopy(array, index, array, index + 1, size - index);
                }

                ++this.size;
                array[index] = element;
                this.elements = array;
                ++this.modCount;
                return;
            }
        }

        // Reached for a negative index or one past size; the message is passed on together with
        // the current size.
        StringBuilder builder = MessageFormatter.buildMessage("Index:", index, ", Size:");
        ErrorReporter.throwIndexOutOfBounds(this.size, builder);
    }

    public final boolean add(Object element) {
        this.ensureMutable();
        int size = this.size;
        Object[] array = this.elements;
        if(size == array.length) {
            // Same growth rule as insertion, so a full list of 10 grows to 16.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
            this.elements = array;
        }

        array[this.size++] = element;
        ++this.modCount;
        return true;
    }

    public final void checkIndex(int index) {
        if(index >= 0 && index < this.size) {
            return;
        }

        StringBuilder builder = MessageFormatter.buildMessage("Index:", index, ", Size:");
        ErrorReporter.throwIndexOutOfBounds(this.size, builder);
    }

    /**
     * Returns a mutable copy whose array has exactly capacity slots and the same size; a capacity
     * below size goes to Assertions.fail instead.
     */
    public final MutableObjectList copyWithCapacity(int capacity) {
        int size = this.size;
        if(capacity >= size) {
            return (MutableObjectList)(new MutableObjectList(Arrays.copyOf(this.elements, capacity), size, true));
        } else {
            Assertions.fail();
            return null;
        }
    }

    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object removed = this.elements[index];
        int size = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left over the removed
        // slot.
        if(index < size - 1) {
            Object[] array = this.elements;
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object previous = this.elements[index];
        this.elements[index] = element;
        ++this.modCount;
        return previous;
    }

    public final int size() {
        return this.size;
    }
}
