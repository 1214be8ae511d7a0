/*
 * Holds the UNSET_VALUE constant, which the static initializer sets to zero.
 */
package unnamed;

public abstract class SchemaDefaults {
    public static final int UNSET_VALUE;

    static {
        UNSET_VALUE = 0;
        System.currentTimeMillis();
    }
}
