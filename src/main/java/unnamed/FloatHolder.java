/*
 * Mutable box holding one nullable Float that code sharing the holder can read and replace.
 */
package unnamed;

public final class FloatHolder {
    public Float value;
}
