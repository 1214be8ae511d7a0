/*
 * Holds one shared FlagProvider, created once with tag 28.
 */
package unnamed;

public final class Globals {
    public static final FlagProvider EMPTY = new FlagProvider((byte) 28);
}
