/*
 * Serializes ValueBox values only through ProtoEncoder and ProtoDecoder, writing and reading the
 * boxed value directly, and reports BooleanSerializer's descriptor as its own.
 */
package unnamed;

public final class ValueSerializer2 implements CodecSpec {
    public static final ValueSerializer2 INSTANCE = new ValueSerializer2();
    public static final Descriptor descriptor = BooleanSerializer.descriptor;

    public static void encodeTo(Encoder encoder, ValueBox value) {
        // getClass() throws NullPointerException for a null encoder or value before anything is
        // encoded.
        encoder.getClass();
        value.getClass();
        if (encoder instanceof ProtoEncoder) {
            encoder.encodeValue(value.value);
        } else {
            Preconditions.fail(RealmValueFactory.formatEncoderMessage("Unknown encoder type: ", encoder));
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        if (decoder instanceof ProtoDecoder) {
            return new ValueBox(decoder.decodeValue());
        }
        Preconditions.fail(RealmValueFactory.formatDecoderMessage("Unknown decoder type: ", decoder));
        // This is reached only if Preconditions.fail returns, and the caller then gets null.
        return null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        encodeTo(encoder, (ValueBox) obj);
    }
}
