/*
 * Each holder builds one Codec from a fresh CodecBuilder, and a shared instance is created when
 * the class loads.
 */
package unnamed;

public final class CodecHolder {

    public final Codec codec;
    public static final CodecHolder instance = new CodecHolder();

    public CodecHolder() {
        CodecBuilder builder = new CodecBuilder();
        this.codec = new Codec(builder);
    }
}
