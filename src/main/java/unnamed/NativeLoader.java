/*
 * Loading this class runs StartupInitializer.ensureInitialized() through its static initializer.
 */
package unnamed;

public final class NativeLoader implements LoaderMarker {
    static {
        StartupInitializer.ensureInitialized();
    }
}
