/*
 * Wraps a tracked entry so that it prints as Removed[entry].
 */
package unnamed;

/**
 * Marks an entry as removed.
 */
public final class RemovedEntry {
    public final TrackedEntry entry;

    public RemovedEntry(TrackedEntry entry) {
        this.entry = entry;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.entry + ']';
    }
}
