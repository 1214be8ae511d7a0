/*
 * Read-only Collection base whose toArray strategy is chosen by a kind byte fixed at construction.
 * Every mutator throws UnsupportedOperationException for every kind, and the spliterator is the
 * same for all kinds. When the target array is too small, toArray first tries a kind-specific
 * backing array with kind-specific bounds via copyOfRange. Otherwise it allocates or reuses the
 * array and has a kind-specific copy routine fill it. Subclasses supply size, the iterator, the
 * abstract copy routines and any backing arrays. The base backing-array getters return null, so
 * toArray falls back to the copy routines unless they are overridden.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class SwitchableCollection extends AbstractCollection implements Serializable {
    /**
     * One empty array per kind. Passed to toArray(Object[]), each yields an Object[] of exact
     * size, and an empty collection gets the shared array itself back.
     */
    public static final Object[] EMPTY_ARRAY_1;
    public static final Object[] EMPTY_ARRAY_2;
    public static final Object[] EMPTY_ARRAY_3;
    public static final Object[] EMPTY_ARRAY_4;
    /**
     * Kinds 0, 1 and 2 select their own branches; any other value takes the default branch, which
     * copies like kind 2.
     */
    public final byte kind;

    /**
     * Fills the target from index 0 for kind 0 when no primary array is available.
     */
    public abstract int copyInto(Object[] objArr);

    /**
     * A non-null result gives kind 0 a fast path that copies the range [getStartIndex(),
     * getEndIndex()). With the base bounds, both 0, that range is empty.
     */
    public abstract Object[] getPrimaryArray();

    static {
        EMPTY_ARRAY_1 = new Object[0];
        EMPTY_ARRAY_2 = new Object[0];
        EMPTY_ARRAY_3 = new Object[0];
        EMPTY_ARRAY_4 = new Object[0];
    }

    public SwitchableCollection(byte b) {
        super();
        this.kind = b;
    }

    /**
     * Every mutator below throws UnsupportedOperationException whatever the kind, so instances
     * cannot be changed through the Collection API.
     */
    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes elements in iterator order starting at index 0 and returns how many were written. It
     * does no bounds check; toArray guarantees the array holds at least size() slots. Used by kind
     * 2 and the default kind.
     */
    public int copyIntoAlt(Object[] objArr) {
        Iterator iterator = newIterator();
        int i = 0;
        while (iterator.hasNext()) {
            objArr[i] = iterator.next();
            i++;
        }
        return i;
    }

    public abstract int copyTo(Object[] objArr);

    /**
     * A null here sends kind 1 to copyTo instead of copyOfRange.
     */
    public Object[] getSecondaryArray() {
        return null;
    }

    /**
     * Returns null for every kind, so kind 2 and the default kind always fill through copyIntoAlt
     * unless a subclass overrides this.
     */
    public Object[] getTertiaryArray() {
        byte b = this.kind;
        return null;
    }

    public int getEndIndex() {
        return 0;
    }

    /**
     * These offset getters throw in the base class and are reached only when getSecondaryArray or
     * getTertiaryArray returns non-null, so a subclass that supplies such an array must override
     * them.
     */
    public int getEndOffset() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        return 0;
    }

    public int getStartOffset() {
        switch (this.kind) {
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public int getTailIndex() {
        switch (this.kind) {
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Supplies the iterator that copyIntoAlt walks.
     */
    public abstract AbstractListBase newIterator();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * 1296 is IMMUTABLE | NONNULL | ORDERED, and Spliterators.spliterator on a collection also
     * reports SIZED and SUBSIZED, taking the size from size().
     */
    @Override // java.util.Collection
    public final Spliterator spliterator() {
        switch (this.kind) {
            case 0:
                return Spliterators.spliterator(this, 1296);
            case 1:
                return Spliterators.spliterator(this, 1296);
            case 2:
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    /**
     * Routing through the typed overload with an empty array makes it allocate a fresh Object[] of
     * length size(), or return the shared empty array when the size is 0.
     */
    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return toArray(EMPTY_ARRAY_1);
            case 1:
                return toArray(EMPTY_ARRAY_2);
            case 2:
                return toArray(EMPTY_ARRAY_3);
            default:
                return toArray(EMPTY_ARRAY_4);
        }
    }

    /**
     * Each branch starts with getClass so a null target array fails with NullPointerException
     * before size() is read.
     */
    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0: {
                objArr.getClass();
                int size = size();
                int length = objArr.length;
                // For a too-small array, the fast path passes the argument's runtime class to
                // copyOfRange so the result keeps the caller's element type.
                if (length < size) {
                    Object[] primaryArray = getPrimaryArray();
                    if (primaryArray != null) {
                        return Arrays.copyOfRange(primaryArray, getStartIndex(), getEndIndex(), objArr.getClass());
                    }
                    // Shrinking to length 0 before growing yields a new array of the same type
                    // holding none of the caller's old elements. Example: a length-2 String[] with
                    // size 5 becomes a fresh empty String[5] for copyInto to fill.
                    if (length != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, size);
                } else if (length > size) {
                    objArr[size] = null;
                }
                copyInto(objArr);
                return objArr;
            }
            case 1: {
                objArr.getClass();
                int size2 = size();
                int length2 = objArr.length;
                if (length2 < size2) {
                    Object[] secondaryArray = getSecondaryArray();
                    if (secondaryArray != null) {
                        // Kind 1 copies its secondary array between getStartOffset and
                        // getEndOffset.
                        return Arrays.copyOfRange(secondaryArray, getStartOffset(), getEndOffset(), objArr.getClass());
                    }
                    if (length2 != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, size2);
                } else if (length2 > size2) {
                    objArr[size2] = null;
                }
                // Kind 1 fills the sized array through copyTo instead of copyInto.
                copyTo(objArr);
                return objArr;
            }
            case 2: {
                objArr.getClass();
                int size3 = size();
                int length3 = objArr.length;
                if (length3 < size3) {
                    Object[] tertiaryArray = getTertiaryArray();
                    if (tertiaryArray != null) {
                        // Kind 2 bounds the tertiary array copy by getStartOffset and
                        // getTailIndex.
                        return Arrays.copyOfRange(tertiaryArray, getStartOffset(), getTailIndex(), objArr.getClass());
                    }
                    if (length3 != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, size3);
                } else if (length3 > size3) {
                    objArr[size3] = null;
                }
                copyIntoAlt(objArr);
                return objArr;
            }
            // The default branch repeats kind 2 exactly and differs only in the empty array
            // toArray() passes in.
            default: {
                objArr.getClass();
                int size4 = size();
                int length4 = objArr.length;
                if (length4 < size4) {
                    Object[] tertiaryArray2 = getTertiaryArray();
                    if (tertiaryArray2 != null) {
                        return Arrays.copyOfRange(tertiaryArray2, getStartOffset(), getTailIndex(), objArr.getClass());
                    }
                    if (length4 != 0) {
                        objArr = Arrays.copyOf(objArr, 0);
                    }
                    objArr = Arrays.copyOf(objArr, size4);
                } else if (length4 > size4) {
                    objArr[size4] = null;
                }
                copyIntoAlt(objArr);
                return objArr;
            }
        }
    }
}
