/*
 * Holds one shared Codec, built from a DefaultValueSupplier at class load.
 */
package unnamed;

public abstract class DefaultCodec {
    public static final Codec DEFAULT_CODEC = new Codec(new DefaultValueSupplier((byte) 24), (byte) 0);
}
