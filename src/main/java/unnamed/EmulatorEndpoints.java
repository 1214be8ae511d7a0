/*
 * Looks up endpoints by key in a shared map of emulator overrides, locking on that map while
 * reading it.
 */
package unnamed;

public abstract class EmulatorEndpoints {
    public static final SmallMap emulatorOverrides = new SmallMap(0);

    public static final SmallMap extraOverrides = new SmallMap(0);

    public static void requireWidgetEndpoint(String str) {
        synchronized (emulatorOverrides) {
            if (emulatorOverrides.get(str) != null) {
                throw new ClassCastException();
            }
        }
        // Reached whenever the key has no override, so this method ends in an exception on every
        // path.
        throw new IllegalStateException("Tried to get the emulator widget endpoint, but no emulator endpoint overrides found.");
    }

    public static String getIdentityToolkitEndpoint(String str) {
        synchronized (emulatorOverrides) {
            if (emulatorOverrides.get(str) != null) {
                throw new ClassCastException();
            }
        }
        // With no override for the key, a fixed identity toolkit endpoint string is returned.
        return "https://www.googleapis.com/identitytoolkit/v3/relyingparty";
    }
}
