/*
 * Exposes one slot of a MapBuilder as a Map.Entry, reading the key from keysArray and the value
 * from valuesArray at a fixed index. The entry records the map's modCount when it is created. Each
 * read or write first compares that record with the current modCount, so any change that bumps the
 * count makes the entry throw ConcurrentModificationException. setValue writes through to the
 * map's values array and creates that array on first use.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * Entry view of a single slot of a {@link MapBuilder}.
 */
public final class BuilderEntry implements Map.Entry, MapEntryMarker  {

    public final MapBuilder map;
    public final int index;
    public final int expectedModCount;

    public BuilderEntry(MapBuilder map, int index) {
        super();
        // Calling getClass throws NullPointerException for a null map before any field is
        // assigned.
        map.getClass();
        this.map = map;
        this.index = index;
        // The entry stays usable only while the map's modCount still equals this value.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount)
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry))
            return false;
        Map.Entry otherEntry = (Map.Entry) other;
        // getKey and getValue both run the modification check, so comparing a stale entry throws
        // instead of returning false.
        if (!ContinuationUtils.areEqual(otherEntry.getKey(), getKey())
                || !ContinuationUtils.areEqual(otherEntry.getValue(), getValue())) return false;
        else return true;
    }

    @Override
    public Object getKey() {
        checkForComodification();
        return map.keysArray[index];
    }

    @Override
    public Object getValue() {
        checkForComodification();
        Object[] bb = map.valuesArray;
        return bb[index];
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        int keyHashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        int valueHashCode = value != null ? value.hashCode() : 0;
        // Null keys and values count as 0, so key hash 6 and value hash 3 give 6 ^ 3 = 5.
        return keyHashCode ^ valueHashCode;
    }

    @Override
    public Object setValue(Object newValue) {
        checkForComodification();
        map.checkIsMutable();
        Object[] bb = map.valuesArray;
        if (bb == null) {
            // The values array is allocated lazily with the keys' capacity.
            int length = map.keysArray.length;
            if (length < 0) {
                Checks.fail("capacity must be non-negative.");
                return null;
            }
            bb = new Object[length];
            map.valuesArray = bb;
        }
        // When the array has just been allocated, the old value returned is null.
        Object oldValue = bb[index];
        bb[index] = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
