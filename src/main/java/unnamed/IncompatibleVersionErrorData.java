/*
 * Value object recording a version mismatch for one file, with field-by-field equals, hashCode and
 * toString. compilerVersion and languageVersion may be null. equals and hashCode dereference
 * actualVersion, expectedVersion and filePath, so those must be non-null.
 */
package unnamed;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Version compilerVersion;
    public final Version languageVersion;
    public final Version expectedVersion;
    public final String filePath;

    public IncompatibleVersionErrorData(Object actualVersion, Version compilerVersion, Version languageVersion, Version expectedVersion, String filePath) {
        this.actualVersion = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise, other must be this class and match on
        // all five fields.
        if (this != other) {
            if (other instanceof IncompatibleVersionErrorData) {
                IncompatibleVersionErrorData that = (IncompatibleVersionErrorData) other;
                // The two nullable versions go through nullSafeEquals, so two nulls match. The
                // other fields use plain equals.
                if (this.actualVersion.equals(that.actualVersion) && EqualityUtils.nullSafeEquals(this.compilerVersion, that.compilerVersion) && EqualityUtils.nullSafeEquals(this.languageVersion, that.languageVersion) && this.expectedVersion.equals(that.expectedVersion) && this.filePath.equals(that.filePath)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int base = this.actualVersion.hashCode() * 31;
        BaseVersion version = this.compilerVersion;
        // Fields combine in declaration order with a multiplier of 31 per step, and a null version
        // counts as 0. This covers the same fields that equals compares.
        int result = (base + (version != null ? version.hashCode() : 0)) * 31;
        version = this.languageVersion;
        result = (result + (version != null ? version.hashCode() : 0)) * 31;
        return (result + this.expectedVersion.hashCode()) * 31 + this.filePath.hashCode();
    }

    @Override
    public final String toString() {
        return StringBuilders.finish(new StringBuilder("IncompatibleVersionErrorData(actualVersion=").append(this.actualVersion)
                .append(", compilerVersion=").append(this.compilerVersion).append(", languageVersion=").append(this.languageVersion)
                .append(", expectedVersion=").append(this.expectedVersion).append(", filePath="), this.filePath, ')');
    }
}
