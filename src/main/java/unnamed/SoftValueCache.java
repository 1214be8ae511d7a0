/*
 * Gives each class its own cache entry, created on first request through ClassValue. Each entry
 * starts with a soft reference that holds null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftValueCache extends ClassValue {
    @Override
    public final Object computeValue(Class type) {
        // A null class throws NullPointerException before an entry is created.
        type.getClass();
        CacheEntry entry = new CacheEntry();
        entry.reference = new SoftReference<Object>(null);
        return entry;
    }
}
