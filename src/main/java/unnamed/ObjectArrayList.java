/*
 * Implements a random-access list over an Object array whose first size slots hold the elements,
 * with the slots after them left as spare capacity. Each mutator first calls ensureIsMutable, then
 * edits the array in place or replaces it with a larger one when it is full, and increments
 * modCount. EMPTY_LIST is a shared zero-length instance built with isMutable false.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractList2 implements RandomAccess, Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final ObjectArrayList EMPTY_LIST;
    public Object[] elements;
    public int size;

    static {
        ObjectArrayList objectArrayList = new ObjectArrayList(EMPTY_ARRAY, 0, false);
        EMPTY_LIST = objectArrayList;
    }

    /**
     * The given array becomes the backing store as is, and i must not exceed its length. Slots
     * from i onward are treated as spare.
     */
    public ObjectArrayList(Object[] objArr, int i, boolean z) {
        this.isMutable = z;
        this.elements = objArr;
        this.size = i;
    }

    /**
     * The index may equal size, which appends. With spare room the tail shifts right by one in
     * place. When the array is full, a larger one is allocated and the head and tail are copied
     * around the gap at i. Example: a full array of length 10 grows to 16, and one of length 0
     * grows to 1 because of the +1.
     */
    @Override
    public final void add(int i, Object obj) {
        boolean z;
        ensureIsMutable();
        if (i >= 0 && i <= this.size) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            int i2 = i + 1;
            Object[] objArr = this.elements;
            if (this.size < objArr.length) {
                System.arraycopy(objArr, i, objArr, i2, this.size - i);
            } else {
                Object[] objArr2 = new Object[(((objArr.length * 3) / 2) + 1)];
                System.arraycopy(objArr, 0, objArr2, 0, i);
                System.arraycopy(this.elements, i, objArr2, i2, this.size - i);
                this.elements = objArr2;
            }
            this.elements[i] = obj;
            this.size++;
            this.modCount++;
            return;
        }
        ErrorReporter.indexOutOfBounds(StringConcat.concat("Index:", i, this.size, ", Size:"));
    }

    /**
     * When i is at least size, returns a new mutable list with the same size whose elements are
     * copied into a new array of length i; i of 0 uses EMPTY_ARRAY instead. Otherwise it calls
     * AckInputStream.fail() and returns null.
     */
    public final ObjectArrayList copyFirst(int i) {
        if (i >= this.size) {
            Object[] objArr = this.EMPTY_ARRAY;
            if (i != 0) {
                objArr = Arrays.copyOf(this.elements, i);
            }
            return new ObjectArrayList(objArr, this.size, true);
        }
        AckInputStream.fail();
        return null;
    }

    /**
     * Valid indexes run from 0 to size-1. Spare slots past size are rejected even though the array
     * holds them.
     */
    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            ErrorReporter.indexOutOfBounds(StringConcat.concat("Index:", i, this.size, ", Size:"));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        boolean z3;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without RandomAccess go to the superclass comparison. Only random-access lists are
        // compared by index here.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List list = (List) obj;
        int i = this.size;
        if (i != list.size()) {
            return false;
        }
        // Another ObjectArrayList is compared through its array directly, which skips get and its
        // bounds check.
        if (obj instanceof ObjectArrayList) {
            ObjectArrayList objectArrayList = (ObjectArrayList) obj;
            int i2 = 0;
            while (true) {
                if (i2 < i) {
                    if (!this.elements[i2].equals(objectArrayList.elements[i2])) {
                        z2 = false;
                        break;
                    }
                    i2++;
                } else {
                    z2 = true;
                    break;
                }
            }
            if (z2) {
                z3 = true;
            } else {
                z3 = false;
            }
            if (!z3) {
                return false;
            }
            return true;
        }
        int i3 = 0;
        while (true) {
            if (i3 < i) {
                if (!this.elements[i3].equals(list.get(i3))) {
                    z = false;
                    break;
                }
                i3++;
            } else {
                z = true;
                break;
            }
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    /**
     * Follows the List hash formula: start at 1, then h = 31*h + element hash. Example: elements
     * hashing to 2 and 3 give (31+2)*31+3 = 1026.
     */
    @Override
    public final int hashCode() {
        int i = this.size;
        int i2 = 1;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = (i2 * 31) + this.elements[i3].hashCode();
        }
        return i2;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        if (i < this.size - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (this.size - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Appends at index size, growing first when size equals the array length, using the same
     * length*3/2+1 rule as the indexed add.
     */
    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        Object[] objArr = this.elements;
        if (this.size == objArr.length) {
            Object[] objArr2 = new Object[(((objArr.length * 3) / 2) + 1)];
            System.arraycopy(objArr, 0, objArr2, 0, this.size);
            this.elements = objArr2;
        }
        Object[] objArr3 = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr3[i] = obj;
        this.modCount++;
        return true;
    }
}
