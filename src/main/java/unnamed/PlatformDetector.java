/*
 * Probes by name, at class load, for the libcore memory class and the Robolectric class, treating
 * any lookup failure as absent. isRealAndroid is true only when the first exists and the second
 * does not.
 */
package unnamed;

public abstract class PlatformDetector {

    public static final boolean isRobolectric;
    public static final Class<?> memoryClass;

    static {
        Class<?> clazz2 = null;
        try {
            clazz2 = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        memoryClass = clazz2;
        Class<?> clazz = null;
        try {
            clazz = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        isRobolectric = clazz != null;
    }

    public static boolean isRealAndroid() {
        return memoryClass != null && !isRobolectric;
    }
}
