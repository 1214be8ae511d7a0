/*
 * Holds one cache key with its own new CacheStore, a reference count and a disposable flag, giving
 * value-style equality, hashing and text over all four fields. Because refCount and isDisposable
 * are mutable and feed equals and hashCode, an entry's hash changes whenever either of them
 * changes.
 */
package unnamed;

public final class CacheEntry {
    public final Object key;
    public final CacheStore store;
    public int refCount;
    public boolean isDisposable;

    /**
     * Each entry creates its own CacheStore, so two entries built separately from equal keys still
     * compare unequal.
     */
    public CacheEntry(Object key2) {
        CacheStore v = new CacheStore();
        this.key = key2;
        this.store = v;
        this.refCount = 0;
        this.isDisposable = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CacheEntry) {
                CacheEntry cacheEntry = (CacheEntry) other;
                if (Objects2.areEqual(this.key, cacheEntry.key)) {
                    // Stores are compared by reference, not with equals.
                    if (this.store != cacheEntry.store) {
                        return false;
                    }
                    if (this.refCount == cacheEntry.refCount && this.isDisposable == cacheEntry.isDisposable) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

        @Override
        public final int hashCode() {
            Object obj = this.key;
            // A null key counts as 0. The store hash is mixed in first, and then refCount and the
            // flag are combined on top.
            int hashCode = ((obj == null ? 0 : obj.hashCode()) * 31) + this.store.hashCode();
            return Boolean.hashCode(this.isDisposable) + CommonUtils.hashCombineInt(this.refCount, hashCode * 31, 31);
        }

        @Override
        public final String toString() {
            Object obj = this.key;
            CacheStore cacheStore = this.store;
            int i = this.refCount;
            boolean z = this.isDisposable;
            StringBuilder sb = new StringBuilder((String) "Entry(key=");
            sb.append(obj);
            sb.append(", store=");
            sb.append(cacheStore);
            sb.append(", refCount=");
            sb.append(i);
            sb.append(", isDisposable=");
            sb.append(z);
            sb.append(")");
            return sb.toString();
        }
}
