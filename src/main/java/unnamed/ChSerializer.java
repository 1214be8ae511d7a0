/*
 * Serializes ChValue through a ChJson surrogate and its serializer, accepting only JSON encoders
 * and decoders. Encoding wraps the value in ChJson, and decoding rebuilds a ChValue from the
 * payload's key and value. Any other encoder or decoder goes to Failures.fail, after which
 * deserialize returns null.
 */
package unnamed;

public final class ChSerializer implements KSerializer {

    public static final ChSerializer INSTANCE = new ChSerializer();

    public static final KSerializer serializer = ChJson.Companion.serializer();

    /**
     * Must stay below serializer, because static fields initialize in textual order and this one
     * reads serializer only after it is set.
     */
    public static final JsonElementDescriptor descriptor = ChSerializer.serializer.getDescriptor();

    public static void encodeTo(Encoder encoder, ChValue chValue) {
        if (encoder instanceof JsonTokenSource) {
            ChJson json = new ChJson(chValue);
            serializer.serialize(encoder, json);
        } else {
            Failures.fail(Texts.concat("Unknown encoder type: ", encoder));
        }
    }

    @Override
    public final Object deserialize(DecoderInput decoderInput) {
        if (decoderInput instanceof JsonReaderSource) {
            ChJson chJson = (ChJson) serializer.deserialize(decoderInput);
            return new ChValue(chJson.payload.key, chJson.payload.value);
        } else {
            Failures.fail(Texts.join("Unknown decoder type: ", decoderInput));
            return null;
        }
    }

    @Override
    public final JsonElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        encodeTo(encoder, (ChValue) value);
    }
}
