/*
 * Serializes EgValue through a BsonValueJson surrogate, accepting only JSON encoders and decoders.
 * Any other kind goes to Failures.fail, and deserialize then returns null. Decoding keeps only the
 * surrogate's code when it rebuilds the EgValue.
 */
package unnamed;

public final class EgSerializer implements KSerializer {

    public static final EgSerializer INSTANCE = new EgSerializer();

    public static final KSerializer serializer = BsonValueJson.Companion.serializer();

    /**
     * Initialized after serializer because static fields run top to bottom. Placed above it, this
     * line would call getDescriptor on a still-null field.
     */
    public static final JsonElementDescriptor descriptor = EgSerializer.serializer.getDescriptor();

    public static void encodeTo(Encoder encoder, EgValue value) {
        if (encoder instanceof JsonTokenSource) {
            BsonValueJson bsonJson = new BsonValueJson(value);
            serializer.serialize(encoder, bsonJson);
        } else {
            Failures.fail(Texts.concat("Unknown encoder type: ", encoder));
        }
    }

    @Override
    public final Object deserialize(DecoderInput decoder) {
        if (decoder instanceof JsonReaderSource) {
            BsonValueJson bsonJson = (BsonValueJson) serializer.deserialize(decoder);
            return new EgValue(bsonJson.code);
        } else {
            Failures.fail(Texts.join("Unknown decoder type: ", decoder));
            return null;
        }
    }

    @Override
    public final JsonElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encodeTo(encoder, (EgValue) value);
    }
}
