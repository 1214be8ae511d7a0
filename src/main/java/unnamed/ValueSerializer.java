/*
 * Serializer for object values that only works with structured encoders and decoders. It delegates
 * writing and the descriptor to one shared `ValueCodec`, and on reading builds the value through
 * `ValueFactory` and sets its type before returning it.
 */
package unnamed;

public final class ValueSerializer implements CodecSpec {
    public static final ValueSerializer INSTANCE = new ValueSerializer();
    public static final ValueCodec delegate;
    public static final Descriptor descriptor;

    static {
        ValueFactory factory = ValueFactory.INSTANCE;
        delegate = new ValueCodec(factory, (byte) 0);
        // The descriptor is taken from the delegate once, at class load, so both share the same
        // instance.
        descriptor = (StructDescriptor) delegate.descriptor;
    }

    /**
     * Any encoder that is not a `StructuredEncoder` goes to `Errors.fail` with a message naming
     * the encoder, and nothing is written.
     */
    public static void encode(Encoder encoder, ObjectValue objectValue) {
        if (encoder instanceof StructuredEncoder) {
            delegate.serialize(encoder, objectValue);
            return;
        }
        Errors.fail(RealmValueFactory.describeEncoder("Unknown encoder type: ", encoder));
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (!(decoder instanceof StructuredDecoder)) {
            Errors.fail(RealmValueFactory.describeDecoder("Unknown decoder type: ", decoder));
            // Reached only if `Errors.fail` returns, in which case the caller gets null.
            return null;
        }
        ValueFactory factory = ValueFactory.INSTANCE;
        ValueBuilder builder = ValueFactory.decode(decoder);
        // The builder's type is set to 5 before it is returned as an `ObjectValue`.
        builder.withType(5);
        return (ObjectValue) builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails with `ClassCastException` before `encode` runs if `obj` is not an
        // `ObjectValue`.
        encode(encoder, (ObjectValue) obj);
    }
}
