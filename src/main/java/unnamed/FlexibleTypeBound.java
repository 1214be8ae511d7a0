/*
 * Value pair of a type and an optional flexibility id; equality, hashing and the text form are all
 * built from both fields.
 */
package unnamed;

public final class FlexibleTypeBound {

    public d04 type;

    public String flexibilityId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlexibleTypeBound)) {
            return false;
        }
        FlexibleTypeBound other = (FlexibleTypeBound) obj;
        // Dereferences this.type, so a null type throws NullPointerException here, as it does in
        // hashCode.
        return this.type.equals(other.type) && ContinuationUtils.k(this.flexibilityId, other.flexibilityId);
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier combination: the type's hash times 31 plus the id's hash, where a
        // null id adds 0.
        int iHashCode = this.type.hashCode() * 31;
        String str = this.flexibilityId;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KmFlexibleTypeUpperBound(type=");
        sb.append(this.type);
        sb.append(", typeFlexibilityId=");
        return StringUtil.j(sb, this.flexibilityId, ')');
    }
}
