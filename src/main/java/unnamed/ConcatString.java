/*
 * A registry key made of two strings, passing tag byte 18 to its superclass. computeKey joins the
 * two strings, while equality and hashing look at each part on its own.
 */
package unnamed;

public final class ConcatString extends SerializerRegistry {
    public final String prefix;
    public final String suffix;

    public ConcatString(String prefix, String suffix) {
        super((byte) 18);
        // getClass throws NullPointerException on null, so both parts are known to be non-null
        // before they are stored.
        suffix.getClass();
        prefix.getClass();
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final String computeKey() {
        return prefix + suffix;
    }

    /**
     * Equality compares the parts, not the joined key: ("ab", "c") and ("a", "bc") give the same
     * key but are not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConcatString)) {
            return false;
        }
        ConcatString that = (ConcatString) other;
        if (!ContinuationUtils.isEqual(prefix, that.prefix)) {
            return false;
        }
        return ContinuationUtils.isEqual(suffix, that.suffix);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the prefix hash plus the suffix hash, which uses the same two
        // fields that equals compares.
        int hc = prefix.hashCode() * 31;
        return hc + suffix.hashCode();
    }
}
