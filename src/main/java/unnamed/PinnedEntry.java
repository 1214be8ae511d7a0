/*
 * Counts pins on an entry held in a pool. The first pin adds the entry to the pool's pinned set,
 * pins the entry currently in currentOwner and keeps it as parentLink; later pins only raise the
 * count. When release brings the count back to zero, unlink drops the entry from the set and
 * releases that parent once, matching its pin.
 */
package unnamed;

public final class PinnedEntry {
    public final Object value;
    public final PinnedEntryPool pool;
    public int index;
    public int pinCount;
    public final MutableStateSlot currentOwner;
    public PinnedEntry parentLink;

    public boolean disposed;

    public PinnedEntry(Object value, PinnedEntryPool pool) {
        this.value = value;
        this.pool = pool;
        this.index = -1;
        this.currentOwner = StateFactory.createSlot(null);
    }

    public final PinnedEntry pin() {
        if (disposed) {
            ThrowHelper.throwIllegalState("Pin should not be called on an already disposed item ");
        }

        if (pinCount == 0) {
            ((ListSet) pool.pinned).add(this);
            PinnedEntry owner = (PinnedEntry) currentOwner.getValue();
            if (owner != null) {
                owner.pin();
            }
            parentLink = owner;
        }
        pinCount++;
        return this;
    }

    public final void release() {
        if (!disposed) {
            // Releasing more often than pinning throws.
            if (pinCount <= 0) {
                ThrowHelper.throwIllegalState("Release should only be called once");
            }
            pinCount--;
            if (pinCount == 0) {
                unlink();
            }
        }
    }

    public final void unlink() {
        ((ListSet) pool.pinned).remove(this);
        if (parentLink != null) parentLink.release();
        parentLink = null;
    }
}
