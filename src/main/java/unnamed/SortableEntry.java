/*
 * Orders entries by ascending priority, and carries a payload and an enabled flag.
 */
package unnamed;

public final class SortableEntry implements Comparable {
    public final short priority;
    public final EntryPayload payload;
    public final boolean enabled;

    public SortableEntry(int priority, EntryPayload payload, boolean enabled) {
        // The int is narrowed to short, so 70000 is stored as 4464.
        this.priority = (short) priority;
        this.payload = payload;
        this.enabled = enabled;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The difference of two shorts always fits in an int, so it cannot overflow.
        return this.priority - ((SortableEntry) obj).priority;
    }
}
