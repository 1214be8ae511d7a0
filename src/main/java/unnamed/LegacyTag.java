/*
 * Immutable record of a tag: its id and name, an ignored flag, creation and update times, optional
 * remote object id and version, and a pending-remote-update flag. Equality, hashing and text cover
 * all eight fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyTag {
    public final String tagId;
    public final String tagName;
    public final boolean ignored;
    public final long createdAt;
    public final long updatedAt;
    public final Integer remoteObjectId;
    public final Integer remoteVersion;
    public final boolean remoteUpdatePending;

    public LegacyTag(String tagId, String tagName, boolean ignored, long createdAt, long updatedAt, Integer remoteObjectId, Integer remoteVersion, boolean remoteUpdatePending) {
        this.tagId = tagId;
        this.tagName = tagName;
        this.ignored = ignored;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.remoteObjectId = remoteObjectId;
        this.remoteVersion = remoteVersion;
        this.remoteUpdatePending = remoteUpdatePending;
    }

    /**
     * Compares fields in declaration order and stops at the first difference. The strings and the
     * nullable Integers go through the null-safe Intrinsics.areEqual, and the rest use ==.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LegacyTag)) {
            return false;
        }
        LegacyTag other = (LegacyTag) object;
        if (!Intrinsics.areEqual(this.tagId, other.tagId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tagName, other.tagName)) {
            return false;
        }
        if (this.ignored != other.ignored) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (this.updatedAt != other.updatedAt) {
            return false;
        }
        // Two null remote ids count as equal here, and so do two null versions below.
        if (!Intrinsics.areEqual(this.remoteObjectId, other.remoteObjectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteVersion, other.remoteVersion)) {
            return false;
        }
        return this.remoteUpdatePending == other.remoteUpdatePending;
    }

    public final int hashCode() {
        // Each field is folded in as h = h * 31 + fieldHash in declaration order. For example, tag
        // id hash 1 and name hash 2 give 1 * 31 + 2 = 33 before the ignored flag is added. tagId
        // and tagName are hashed directly and must be non-null.
        int iG = (((((this.tagId.hashCode() * 31 + this.tagName.hashCode()) * 31 + Boolean.hashCode(this.ignored)) * 31) + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.updatedAt)) * 31;
        Integer num = this.remoteObjectId;
        // A null remote id contributes 0, as does a null version below.
        int iHashCode = (iG + (num == null ? 0 : num.hashCode())) * 31;
        Integer version = this.remoteVersion;
        return Boolean.hashCode(this.remoteUpdatePending) + ((iHashCode + (version != null ? version.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // The tag id is printed under the label id and the tag name under name, unlike the field
        // names.
        return new StringBuilder("LegacyTag(id=").append(this.tagId).append(", name=").append(this.tagName).append(", ignored=").append(this.ignored).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", remoteObjectId=").append(this.remoteObjectId).append(", remoteVersion=").append(this.remoteVersion).append(", remoteUpdatePending=").append(this.remoteUpdatePending).append(")").toString();
    }
}
