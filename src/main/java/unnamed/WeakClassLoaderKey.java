/*
 * Key for a class loader that holds the loader only weakly, hashes by the identity hash taken at
 * construction, and treats two keys as equal when they refer to the same loader object.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakClassLoaderKey {
    public final WeakReference loaderRef;
    public final int identityHash;

    public WeakClassLoaderKey(ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        this.identityHash = System.identityHashCode(classLoader);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WeakClassLoaderKey)) return false;
        return loaderRef.get() == ((WeakClassLoaderKey) obj).loaderRef.get();
    }

    @Override
    public final int hashCode() {
        // The hash is captured up front, so it stays the same after the loader is collected.
        return identityHash;
    }

    @Override
    public final String toString() {
        // Shows "<null>" once the loader is gone, or when its own toString returns null.
        ClassLoader classLoader = (ClassLoader) loaderRef.get();
        if (classLoader != null) {
            String description = classLoader.toString();
            return description == null ? "<null>" : description;
        }
        return "<null>";
    }
}
