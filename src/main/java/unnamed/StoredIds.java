/*
 * An immutable value grouping the sets of dream, tag and pending-delete ids, with equality and
 * hashing over all three.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StoredIds {
    public final Set dreamIds;
    public final Set tagIds;
    public final Set pendingDeleteIds;

    public StoredIds(Set set, Set set2, Set set3) {
        // dreamIds and tagIds must not be null and fail here at once, while pendingDeleteIds may
        // be null.
        set.getClass();
        set2.getClass();
        this.dreamIds = set;
        this.tagIds = set2;
        this.pendingDeleteIds = set3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredIds)) {
            return false;
        }
        StoredIds storedIds = (StoredIds) obj;
        // pendingDeleteIds may be null, so it is compared null-safely here and in hashCode.
        return Intrinsics.areEqual(this.dreamIds, storedIds.dreamIds) && Intrinsics.areEqual(this.tagIds, storedIds.tagIds) && Intrinsics.areEqual(this.pendingDeleteIds, storedIds.pendingDeleteIds);
    }

    public final int hashCode() {
        // A null pendingDeleteIds adds 0, so with dream hash 2 and tag hash 3 the result is (3 + 2
        // * 31) * 31 = 2015.
        return (this.pendingDeleteIds == null ? 0 : this.pendingDeleteIds.hashCode()) + ((this.tagIds.hashCode() + (this.dreamIds.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "StoredIds(dreamIds=" + this.dreamIds + ", tagIds=" + this.tagIds + ", pendingDeleteIds=" + this.pendingDeleteIds + ")";
    }
}
