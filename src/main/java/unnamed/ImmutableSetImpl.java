/*
 * Base for immutable sets whose static factories deduplicate elements by open addressing into a
 * power-of-two hash table. Zero elements give the shared h86.EMPTY, one distinct element gives a
 * ce3, and more give an h86 holding the hash sum, the mask, the count, the element array and the
 * table. asList builds a list view on first use and caches it in a transient field. equals
 * compares size and containsAll, and rejects early when both sides are h86 with different cached
 * hash codes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public abstract class ImmutableSetImpl extends ImmutableCollectionBase implements Set {
    public static final int ZERO;
    /**
     * Null until asList first runs; it then holds the list from createAsList, so later calls reuse
     * it.
     */
    public transient xd3 cachedAsList;

    static {
        ZERO = 0;
    }

    @Override
    public xd3 asList() {
        xd3 immutableList = this.cachedAsList;
        if (immutableList != null) {
            return immutableList;
        } else {
            xd3 immutableList2 = createAsList();
            this.cachedAsList = immutableList2;
            return immutableList2;
        }
    }

    // smallest power of two that keeps the load factor under 0.7
    public static int calculateTableSize(int size) {
        // Sizes below 2 count as 2. Example: size 10 gives highestOneBit(9) = 8, shifted to 16,
        // and 16 * 0.7 = 11.2 >= 10, so 16; size 12 fails that test and doubles to 32.
        int max = Math.max(size, 2);
        // At or above this size, doubling could overflow an int, so the table is fixed at 1 << 30
        // while size is still below it; beyond that the error is reported and 0 returned.
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (highestOneBit * 0.7d < max) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        boolean belowMaxTable = max < 1073741824;
        if (belowMaxTable) {
            return 1073741824;
        }
        ErrorReporter.report("collection too large");
        return 0;
    }

    /**
     * Reads the first n entries of elements and reuses the array: distinct elements are compacted
     * to its front and the rest of the first n slots are nulled. A null element reports its index
     * and returns null, except when n is 1, where it throws.
     */
    public static ImmutableSetImpl construct(int n, Object... elements) {
        if (n != 0) {
            if (n == 1) {
                Object element = elements[0];
                if (element == null) {
                    throw null;
                }
                return new ce3(element);
            }

            int tableSize = calculateTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int uniqueCount = 0;
            int hashSum = 0;

            for (int index = 0; index < n; index++) {
                Object candidate = elements[index];
                if (candidate != null) {
                    int hashCode = candidate.hashCode();
                    // The smeared hash picks the start slot; on a collision with an unequal
                    // element the smear is incremented, which probes the next slot linearly under
                    // the mask.
                    int smear = op0.smear(hashCode);

                    while (true) {
                        int slot = smear & mask;
                        Object existing = table[slot];
                        if (existing == null) {
                            // uniqueCount never exceeds index, so writing back into elements only
                            // overwrites slots that were already read.
                            elements[uniqueCount] = candidate;
                            table[slot] = candidate;
                            // Only the first of several equal elements is added to hashSum, so the
                            // sum matches the stored distinct elements.
                            hashSum += hashCode;
                            uniqueCount++;
                            break;
                        }
                        if (existing.equals(candidate)) {
                            break;
                        }
                        smear++;
                    }
                } else {
                    ErrorReporter2.report(MessageFormatter.format(index, "at index "));
                    return null;
                }
            }

            // Clears the leftover duplicates between uniqueCount and n.
            Arrays.fill(elements, uniqueCount, n, null);
            if (uniqueCount == 1) {
                Object first = elements[0];
                if (first == null) {
                    throw null;
                }
                return new ce3(first);
            }

            // Many duplicates can leave the table oversized: n = 100 gives a 256-slot table, but
            // 10 distinct elements need only 16, which is below 128, so the set is rebuilt from
            // the compacted prefix.
            if (calculateTableSize(uniqueCount) < tableSize / 2) {
                return construct(uniqueCount, elements);
            }

            int length = elements.length;
            // The array is trimmed only when uniqueCount is below three quarters of its length.
            // For example, a length of 8 gives a limit of 4 + 2 = 6. Otherwise the array is
            // shared, along with any null tail.
            return new h86(hashSum, mask, uniqueCount, uniqueCount < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniqueCount) : elements, table);
        } else {
            return h86.EMPTY;
        }
    }

    /**
     * Clones the input before calling construct, because construct rewrites the array it is given.
     * A single element goes straight to ce3 without running construct.
     */
    public static ImmutableSetImpl fromArray(Object[] elements) {
        int length = elements.length;
        if (length == 0) {
            return h86.EMPTY;
        } else {
            if (length == 1) {
                return new ce3(elements[0]);
            }
            return construct(elements.length, (Object[]) elements.clone());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != this) {
            // The cheap check applies only when both sides are h86: different cached hashes mean
            // the sets cannot be equal.
            if ((obj instanceof ImmutableSetImpl) && (this instanceof h86) && ((ImmutableSetImpl) obj instanceof h86) && ((h86) this).cachedHashCode != obj.hashCode()) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            if (obj instanceof Set) {
                Set set = (Set) obj;
                // containsAll on a foreign set may throw for incompatible or null elements; either
                // exception is taken to mean the sets are not equal.
                try {
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (ClassCastException | NullPointerException unused) {
                    return false;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return CoroutineLauncher.setHashCode(this);
    }

    public static ImmutableSetImpl ofMany(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object... others) {
        // 2147483641 plus the six fixed elements is exactly Integer.MAX_VALUE, so the combined
        // length fits in an int.
        if (!(others.length <= 2147483641)) {
            ErrorReporter.report("the total number of elements must fit in an int");
            return null;
        } else {
            int length = others.length + 6;
            Object[] all = new Object[length];

            all[0] = e1;
            all[1] = e2;
            all[2] = e3;
            all[3] = e4;
            all[4] = e5;
            all[5] = e6;

            System.arraycopy(others, 0, all, 6, others.length);
            return construct(length, all);
        }
    }

    /**
     * Copies the elements into an array in iteration order and builds the list from that array and
     * its length.
     */
    public xd3 createAsList() {
        Object[] array = toArray(ImmutableCollectionBase.EMPTY_ARRAY);
        ImmutableListFactory immutableListFactory = xd3.factory;
        return xd3.create(array.length, array);
    }
}
