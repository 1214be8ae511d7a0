/*
 * Immutable pair of a tag name and an optional count, compared by value on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TagChipItem {
    public final Integer count;
    public final String name;

    public TagChipItem(Integer count, String name) {
        this.name = name;
        this.count = count;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagChipItem)) {
            return false;
        }
        TagChipItem tagChipItem = (TagChipItem) obj;
        if (!Intrinsics.areEqual(this.name, tagChipItem.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.count, tagChipItem.count);
    }

    public int hashCode() {
        // `equals` accepts a null name through `Intrinsics.areEqual`, but this line throws on one.
        // A null count adds 0; for example, name "a" with count null gives 97 * 31 = 3007.
        int hashCode = this.name.hashCode() * 31;
        Integer count = this.count;
        return hashCode + (count == null ? 0 : count.hashCode());
    }

    public String toString() {
        return "TagChipItem(name=" + this.name + ", count=" + this.count + ")";
    }
}
