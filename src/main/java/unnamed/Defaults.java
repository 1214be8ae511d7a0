/*
 * Holds one shared LazyDefault around a kind-17 SwitchingProvider, created at class
 * initialization.
 */
package unnamed;

public abstract class Defaults {
    public static final LazyDefault DEFAULT = new LazyDefault(new SwitchingProvider((byte) 17), (byte) 0);
}
