/*
 * A stateless serializer for a single character. It is described as the primitive "kotlin.Char" of
 * kind CHAR, and it reads and writes through the decoder's and encoder's char methods.
 */
package unnamed;

public final class CharSerializer implements CodecSpec {
    public static final CharSerializer INSTANCE = new CharSerializer();
    public static final PrimitiveDescriptor descriptor;

    static {
        descriptor = new PrimitiveDescriptor("kotlin.Char", PrimitiveKinds.CHAR);
    }

    @Override
    public Object deserialize(DecodeInput decoder) {
        return decoder.decodeChar();
    }

    @Override
    public DescriptorSpec getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Unboxing throws ClassCastException if value is not a Character and NullPointerException
        // if value is null.
        char c = ((Character) value).charValue();
        encoder.encodeChar(c);
    }
}
