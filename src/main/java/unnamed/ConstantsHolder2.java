/*
 * Exposes DimensionDefaults.standard as a public float constant for shared use.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final float DEFAULT_VALUE = DimensionDefaults.standard;
}
