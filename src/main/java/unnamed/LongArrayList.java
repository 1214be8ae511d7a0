/*
 * Growable list of primitive longs backed by an array, where size marks how many leading slots
 * hold values. Boxed list methods unbox to long and share that array, and each mutator first calls
 * ensureMutable from the parent, so a frozen list rejects changes. When the array is full, a
 * larger one is sized through ArrayGrowth.growCapacity. addAll copies another LongArrayList in one
 * block and hands other collections to the parent. EMPTY_LIST wraps the shared zero-length array
 * and is created immutable.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList extends AbstractMutableList implements RandomAccess, LongListApi, Freezable {

    public static final long[] EMPTY_ARRAY = new long[0];
    public static final LongArrayList EMPTY_LIST = new LongArrayList(EMPTY_ARRAY, 0, false);

    /**
     * Slots from size up to array.length are spare capacity; equals, hashCode and indexOf read
     * only the first size slots.
     */
    public long[] array;
    public int    size;

    public LongArrayList(long[] array, int size, boolean isMutable) {
        super(isMutable);

        this.array = array;
        this.size  = size;
    }
    @Override
    public final void add(int index, Object value) {
        final long v = (long)value;

        ensureMutable();
        // An index equal to size is accepted and appends at the end.
        if ((index < 0) || (index > size)) {
            Failures.fail(Messages.build(size, index, (byte) 13, "Index:", ", Size:"));
            return;
        }
        int i = index + 1;
        // With spare room the tail shifts right by one in place; otherwise it is copied into a
        // larger array with a gap left at index.
        if (size < array.length) {
            // Optimized path - just insert single element
            System.arraycopy(array, index, array, i, size - index);
        }
        else {
            long[] newArray = new long[ArrayGrowth.growCapacity(array.length, 3, 2, 1, 10)];
            System.arraycopy(array, 0, newArray, 0, index);
            System.arraycopy(array, index, newArray, i, size - index);
            array = newArray;
        }
        array[index] = v;
        size++;
        this.modCount = this.modCount + 1;
    }
    @Override
    public final boolean addAll(Collection elements) {
        ensureMutable();

        if (elements == null) throw new NullPointerException();
        if (!(elements instanceof LongArrayList)) return super.addAll(elements);

        LongArrayList other = (LongArrayList) elements;
        if (other.size == 0) return false;
        // Rejects a combined size that would overflow int.
        if (Integer.MAX_VALUE - this.size < other.size) throw new OutOfMemoryError();

        int required = this.size + other.size;
        if (required > array.length) {
            // An empty list gets exactly the required length; otherwise the array grows to at
            // least its normal growth step, e.g. length 10, size 8, adding 5 needs 13 and takes
            // the larger of 13 and the grown capacity.
            if (this.size == 0) array = new long[required];
            else array = Arrays.copyOf(array, Math.max(required, ArrayGrowth.growCapacity(array.length, 3, 2, 1, 10)));
        }
        System.arraycopy(other.array, 0, array, this.size, other.size);
        this.size = required;
        this.modCount = this.modCount + 1;
        return true;
    }
    @Override
    public final boolean add(Object element) {
        addLong((long)element);
        return true;
    }

    public final long getLong(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    // General overrides

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }
    @Override
    public final LongArrayList mutableCopyWithCapacity(int capacity) {
        // Precondition: the new capacity must hold every current element.
        if (capacity < size) {
            Assertions.unreachable();
            return null;
        }
        // A capacity of 0 shares EMPTY_ARRAY, which only fits a list whose size is 0.
        long[] newArray = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(array, capacity);
        return new LongArrayList(newArray, size, true);
    }

    public final void addLong(long element) {
        ensureMutable();

        if (size == array.length) {
            int newSize = ArrayGrowth.growCapacity(array.length, 3, 2, 1, 10);
            long[] newArray = new long[newSize];
            System.arraycopy(array, 0, newArray, 0, size);
            array = newArray;
        }
        array[size++] = element;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LongArrayList)) return super.equals(other);

        LongArrayList otherList = (LongArrayList) other;
        if (size != otherList.size) return false;
        final long[] otherArray = otherList.array;
        for (int i = 0; i < size; i++) {
            if (array[i] != otherArray[i]) return false;
        }
        return true;
    }
    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) Failures.fail(Messages.build(size, index, (byte) 13, "Index:", ", Size:"));
    }
    @Override
    public final Object get(int index) {
        ensureIndexInRange(index);
        return array[index];
    }
    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            byte[] me = ByteArrays.EMPTY;
            long element = array[i];
            // Each long is folded to an int as high bits xor low bits and mixed with the usual
            // factor of 31; the list [1] hashes to 31 * 1 + 1 = 32.
            result = 31 * result + (int)(element ^ (element >>> 32));
        }
        return result;
    }
    @Override
    public final int indexOf(Object element) {
        // Only Long elements can match, so an Integer 5 returns -1 even if 5L is stored.
        if (!(element instanceof Long)) return -1;

        long primitiveElement = (long)element;
        final int searchRange = size;
        for (int i = 0; i < searchRange; i++) {
            if (array[i] == primitiveElement) return i;
        }
        return -1;
    }
    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        long old = array[index];
        int e = size - 1;
        // Removing the last element needs no shift; only size drops.
        if (index < e) System.arraycopy(array, index + 1, array, index, e - index);
        size--;
        modCount = modCount + 1;
        return old;
    }
    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();

        if (toIndex < fromIndex) {
            Failures.fail("toIndex < fromIndex");
            return;
        }
        // The tail from toIndex is moved down to fromIndex; with size 6, removing [1, 3) copies 3
        // elements from index 3 to index 1 and leaves size 4.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        int count = toIndex - fromIndex;
        size -= count;
        modCount = modCount + 1;
    }
    @Override
    public final Object set(int index, Object element) {
        final long e = (long)element;
        ensureMutable();
        ensureIndexInRange(index);
        long old = array[index];
        array[index] = e;
        // Replacing a value is not a structural change, so modCount is left as is.
        return old;
    }
    @Override
    public final int size() {
        return size;
    }
}
