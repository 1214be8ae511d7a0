/*
 * Value record of a pending id string and two int fields, with equality, hash code and text built
 * from all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyPendingDelete {

    public final String pendingId;
    public final int remoteObjectId;
    public final int objectType;

    public LegacyPendingDelete(String pendingId, int remoteObjectId, int objectType) {
        // Rejects a null pendingId with NullPointerException, which hashCode relies on.
        pendingId.getClass();
        this.pendingId = pendingId;
        this.remoteObjectId = remoteObjectId;
        this.objectType = objectType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LegacyPendingDelete)) {
            return false;
        }
        LegacyPendingDelete other = (LegacyPendingDelete) o;
        if (!Intrinsics.areEqual(pendingId, other.pendingId)) {
            return false;
        }
        if (remoteObjectId != other.remoteObjectId) {
            return false;
        }
        if (objectType != other.objectType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with multiplier 31: a pendingId hash of 1, remoteObjectId 2
        // and objectType 3 give (1*31+2)*31+3 = 1026.
        return Integer.hashCode(objectType) + (Integer.hashCode(remoteObjectId) + pendingId.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        // The text reads like LegacyPendingDelete(id=a, remoteObjectId=2, objectType=3).
        StringBuilder builder = new StringBuilder("LegacyPendingDelete(id=").append(pendingId).append(", remoteObjectId=").append(remoteObjectId).append(", objectType=");
        return builder.append(objectType).append(")").toString();
    }
}
