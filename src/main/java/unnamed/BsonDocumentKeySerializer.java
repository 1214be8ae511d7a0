/*
 * Serializes document keys as plain strings through the shared string serializer, refusing any key
 * that contains a zero character.
 */
package unnamed;

import org.mongodb.kbson.BsonSerializationException;

public final class BsonDocumentKeySerializer implements CodecSpec {
    public static final BsonDocumentKeySerializer INSTANCE = new BsonDocumentKeySerializer();

    public static final PrimitiveDescriptor descriptor = Descriptors.primitive("BsonDocumentKey", PrimitiveKind.STRING);

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return (String) StringKinds.INSTANCE.deserialize(decoder);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = (String) obj;
        // BSON writes keys as zero-terminated strings, so an embedded zero char would cut the key
        // short; such keys fail before anything is written to the encoder.
        if (StringHelpersKt.containsChar(value, (char) 0)) {
            throw new BsonSerializationException("Contains null byte", (Throwable) null, 4);
        }
        StringKinds.INSTANCE.serialize(encoder, value);
    }
}
