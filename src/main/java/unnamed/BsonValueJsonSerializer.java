/*
 * Serializes BsonInt64Json as a one-element structure whose element, "$numberLong", carries the
 * number as a string. Deserializing loops over element indices until the decoder signals the end,
 * then builds the value from the last string read and a mask of the elements seen.
 */
package unnamed;

public final class BsonValueJsonSerializer implements SerializerContract {
    public static final BsonValueJsonSerializer INSTANCE;
    public static final DescriptorImpl descriptor;

    @Override
    public final Decoder getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(InputDecoder ap) {
        String numberLong;
        ap.getClass();
        DataReader beginStructure = ap.beginStructure(descriptor);
        int decoding = 1;

        numberLong = null;
        // Bit 0 is set once $numberLong is read; for an input with no elements the mask stays 0
        // and numberLong stays null.
        int seenMask = 0;
        while (decoding != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure marker and stops the loop.
            if (decodeElementIndex != -1) {

                if (decodeElementIndex == 0) {
                    numberLong = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask = 1;
                } else {
                    // Any index other than 0 goes to handleUnknown, and if that returns,
                    // deserialize returns null without calling endStructure.
                    UnknownFieldHandler.handleUnknown(decodeElementIndex);
                    return null;
                }
            } else {
                decoding = 0;
            }
        }
        beginStructure.endStructure(descriptor);
        return new BsonInt64Json(seenMask, numberLong);
    }

    @Override
    public final CodecSpec[] typeParametersSerializers() {
        return SerializerUtils.EMPTY;
    }

    @Override
    public final CodecSpec[] childSerializers() {
        // One string serializer, matching the descriptor's single element.
        return new CodecSpec[]{StringKinds.instance};
    }

    @Override
    public final void serialize(OutputEncoder uf, Object value) {
        BsonInt64Json bsonInt64Json = (BsonInt64Json) value;
        uf.getClass();
        bsonInt64Json.getClass();
        DescriptorImpl descriptor = BsonValueJsonSerializer.descriptor;
        DataWriter beginStructure = uf.beginStructure(descriptor);
        final int index = 0;
        beginStructure.encodeStringElement(descriptor, index, bsonInt64Json.numberLong);
        beginStructure.endStructure(descriptor);
    }

    static {
        DescriptorImpl desc;
        BsonValueJsonSerializer bsonValueJsonSerializer = new BsonValueJsonSerializer();
        INSTANCE = bsonValueJsonSerializer;

        final String string = "org.mongodb.kbson.serialization.BsonInt64Serializer.BsonValueJson";
        // Element count 1 matches the single addElement call; false marks $numberLong as not
        // optional.
        desc = new DescriptorImpl(string, bsonValueJsonSerializer, 1);
        desc.addElement("$numberLong", false);
        descriptor = desc;
    }
}
