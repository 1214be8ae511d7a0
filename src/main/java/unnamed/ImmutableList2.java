/*
 * Holds an immutable list of at most 32 elements in one array; every change returns a new list
 * built from a copy, and the receiver is left as it was. When a change would pass 32 elements, the
 * result becomes a LargeImmutableList that keeps a full 32-slot array plus a separate 32-slot tail
 * array. Results with no elements come back as the shared EMPTY instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableList2 extends ImmutableListBase {
    public static final ImmutableList2 EMPTY = new ImmutableList2(new Object[0]);
    public final Object[] elements;

    /**
     * The array is kept as given, so the list is unchanged only while no caller writes to that
     * array.
     */
    public ImmutableList2(Object[] elements) {
        this.elements = elements;
        int length = elements.length;
    }

    @Override
    public final ImmutableListBase replace(int index, Object element) {
        AppHelpersKt.checkIndex(index, getSize());
        Object[] elements = this.elements;
        Object[] copy = Arrays.copyOf(elements, elements.length);
        copy[index] = element;
        return new ImmutableList2(copy);
    }

    @Override
    public final int getSize() {
        return elements.length;
    }

    @Override
    public final ImmutableListBase insert(int index, Object element) {
        Object[] elements = this.elements;
        AppHelpersKt.checkIndexInclusive(index, elements.length);
        if (index == elements.length) {
            return append(element);
        }
        if (elements.length < 32) {
            Object[] copy = new Object[elements.length + 1];
            ArrayUtils2.copyRangeDefault(0, index, 6, elements, copy);
            ArrayUtils2.copyInto(index + 1, index, elements.length, elements, copy);
            copy[index] = element;
            return new ImmutableList2(copy);
        }
        Object[] copy = Arrays.copyOf(elements, elements.length);
        ArrayUtils2.copyInto(index + 1, index, elements.length - 1, elements, copy);
        copy[index] = element;
        Object last = elements[31];
        Object[] tail = new Object[32];
        tail[0] = last;
        return new LargeImmutableList(copy, tail, elements.length + 1, 0);
    }

    @Override
    public final ImmutableListBase append(Object element) {
        Object[] elements = this.elements;
        if (elements.length < 32) {
            Object[] copy = Arrays.copyOf(elements, elements.length + 1);
            copy[elements.length] = element;
            return new ImmutableList2(copy);
        }
        Object[] tail = new Object[32];
        tail[0] = element;
        return new LargeImmutableList(elements, tail, elements.length + 1, 0);
    }

    @Override
    public final ImmutableListBase appendAll(Collection collection) {
        Object[] elements = this.elements;
        int length = elements.length;
        // A result that fits in 32 is copied directly (30 plus 2 gives 32 here); 30 plus 3 goes
        // through the builder, which may produce a larger list type.
        if (collection.size() + length <= 32) {
            int length1 = elements.length;
            Object[] copy = Arrays.copyOf(elements, collection.size() + length1);
            int length2 = elements.length;
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                copy[length2] = iterator.next();
                length2++;
            }
            return new ImmutableList2(copy);
        }
        ListBuilder listBuilder = builder();
        listBuilder.addAll(collection);
        return listBuilder.build();
    }

    @Override
    public final ListBuilder builder() {
        return new ListBuilder(this, null, elements, 0);
    }

    @Override
    public final Object get(int index) {
        AppHelpersKt.checkIndex(index, getSize());
        return elements[index];
    }

    // Returns a list without the elements for which the predicate holds.
    @Override
    public final ImmutableListBase removeAllMatching(Predicate predicate) {
        Object[] elements = this.elements;
        int length = elements.length;
        int originalLength = elements.length;
        Object[] result = elements;
        int flag = 0;
        for (int index = 0; index < originalLength; index++) {
            Object element = elements[index];
            if ((Boolean) predicate.invoke(element)) {
                if (flag == 0) {
                    result = Arrays.copyOf(elements, elements.length);
                    flag = 1;
                    length = index;
                }
            } else if (flag != 0) {
                result[length] = element;
                length++;
            }
        }
        if (length == elements.length) {
            return this;
        }
        if (length == 0) {
            return EMPTY;
        }
        return new ImmutableList2(ArrayUtils2.copyOfRange(result, 0, length));
    }

    @Override
    public final int indexOf(Object element) {
        return ArrayUtils2.indexOf(element, elements);
    }

    @Override
    public final int lastIndexOf(Object element) {
        Object[] elements = this.elements;
        elements.getClass();
        // The scan runs from the end; null is matched by identity and other values by equals. An
        // empty array or a missing element gives -1.
        if (element == null) {
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    if (elements[index] == null) {
                        return index;
                    }
                    if (next < 0) {
                        return -1;
                    }
                    index = next;
                }
            }
        } else {
            int index = elements.length - 1;
            if (index >= 0) {
                while (true) {
                    int next = index - 1;
                    if (element.equals(elements[index])) {
                        return index;
                    }
                    if (next < 0) {
                        return -1;
                    }
                    index = next;
                }
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] elements = this.elements;
        // The index may equal the size, which places the iterator after the last element.
        AppHelpersKt.checkIndexInclusive(index, elements.length);
        return new ArrayListIterator(elements, index, elements.length);
    }

    @Override
    public final ImmutableListBase removeAt(int index) {
        Object[] elements = this.elements;
        AppHelpersKt.checkIndex(index, elements.length);
        // Removing the only element returns EMPTY; otherwise the elements after index are shifted
        // one slot left into a copy that is one shorter.
        if (elements.length == 1) {
            return EMPTY;
        }
        Object[] copy = Arrays.copyOf(elements, elements.length - 1);
        ArrayUtils2.copyInto(index, index + 1, elements.length, elements, copy);
        return new ImmutableList2(copy);
    }
}
