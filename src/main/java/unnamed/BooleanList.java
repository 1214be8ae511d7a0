/*
 * Growable boolean array that tracks a fill count in size; ensureCapacity grows the storage and
 * build returns a copy of exactly size elements.
 */
package unnamed;

import java.util.Arrays;

public final class BooleanList extends ArrayAccumulator {
    public boolean[] elements;
    public int size;

    public BooleanList(boolean[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final Object build() {
        return Arrays.copyOf(elements, size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (elements.length < minCapacity) {
            // Doubles the length unless that is still too small: length 4 with minCapacity 5 gives
            // 8, minCapacity 20 gives 20, and length 0 always gives minCapacity.
            int newCapacity = elements.length << 1;
            if (minCapacity >= newCapacity) {
                newCapacity = minCapacity;
            }
            elements = Arrays.copyOf(elements, newCapacity);
        }
    }

    @Override
    public final int getPosition() {
        return size;
    }
}
