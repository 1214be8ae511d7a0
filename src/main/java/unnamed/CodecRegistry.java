/*
 * Builds one shared Codec and one SecondaryCodec in the static initializer, once, when the class
 * is first loaded.
 */
package unnamed;

public abstract class CodecRegistry {
    public static final Codec primaryCodec;
    public static final SecondaryCodec secondaryCodec;

    static {
        CodecSource codecInstance = new CodecSource((byte) 9);
        primaryCodec = new Codec(codecInstance);
        secondaryCodec = new SecondaryCodec();
    }
}
