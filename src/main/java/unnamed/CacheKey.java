/*
 * Immutable-valued pair of a Float and a CacheRef used as a hash key: equals compares both parts
 * and hashCode mixes both.
 */
package unnamed;

public final class CacheKey {
    public final Float value;
    public CacheRef key;

    public CacheKey(Float value, CacheRef key) {
        this.value = value;
        this.key = key;
    }

    /**
     * Float.equals compares bit patterns, so 0.0f and -0.0f differ while NaN equals NaN; key is
     * not final and must not change while the instance sits in a hashed collection.
     */
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        } else {
            if(obj instanceof CacheKey) {
                CacheKey another = (CacheKey)obj;
                if(((CacheKey)obj).value.equals(this.value) && ContinuationUtils.areEqual(another.key, this.key)) {
                    return true;
                }
            }

            return false;
        }
    }

    public final int hashCode() {
        // A value of 0.0f hashes to 0, leaving the result equal to key.hashCode().
        return this.value.hashCode() * 31 * 31 + this.key.hashCode();
    }
}
