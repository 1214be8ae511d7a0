/*
 * Value key built from a primary name, an optional secondary name and a kind, with equality and
 * hashing defined over all three.
 */
package unnamed;

public final class NameTypeKey {
    public final NameKind kind;
    public final String primaryName;
    public final String secondaryName;

    public NameTypeKey(String primaryName, String secondaryName, NameKind nameKind) {
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.kind = nameKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NameTypeKey.class != obj.getClass()) {
            return false;
        }
        NameTypeKey nameTypeKey = (NameTypeKey) obj;
        // The primary name is dereferenced directly here and in hashCode, so it must be non-null,
        // while the secondary name may be null.
        if (this.primaryName.equals(nameTypeKey.primaryName) && bl3.k(this.secondaryName, nameTypeKey.secondaryName) && this.kind == nameTypeKey.kind) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.primaryName.hashCode() * 31;
        String str = this.secondaryName;
        // A null secondary name contributes 0 to the hash, and the kind's hash is added last.
        return this.kind.hashCode() + ((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + 1237) * 31);
    }
}
