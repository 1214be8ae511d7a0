/*
 * Value type that pairs a non-null reference string with a dynamic flag; equality and hashing
 * cover both fields.
 */
package unnamed;

import java.util.Objects;

public final class Reference2 implements EnumValue {
    public final String ref;
    public final boolean isDynamic;

    public Reference2(String ref, boolean isDynamic) {
        Objects.requireNonNull(ref);
        this.ref = ref;
        this.isDynamic = isDynamic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Reference2))
            return false;
        Reference2 reference = (Reference2) other;
        // Two references are equal only when their ref strings match and their flags match.
        return ContinuationUtils.equal(this.ref, reference.ref) && isDynamic == reference.isDynamic;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so ref "a" (hash 97) with true
        // gives 97 * 31 + 1231 = 4238.
        return (ref.hashCode() * 31) + Boolean.hashCode(isDynamic);
    }

    @Override
    public final String toString() {
        return "Reference(ref=" + ref + ", isDynamic=" + isDynamic + ")";
    }
}
