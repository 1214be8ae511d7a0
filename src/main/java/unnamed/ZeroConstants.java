/*
 * Holds one int constant, DEFAULT_VALUE, set to 0 in a static block.
 */
package unnamed;

public final class ZeroConstants implements ha {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
