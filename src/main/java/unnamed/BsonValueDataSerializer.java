/*
 * Serializes and deserializes a BsonValueData as a structure of two strings, base64 at index 0 and
 * subType at index 1, through one shared static descriptor. deserialize reads elements in whatever
 * order decodeElementIndex reports them until it returns -1. It records in a bit mask which fields
 * arrived and passes both strings and the mask to the BsonValueData constructor. serialize writes
 * both fields in index order, and childSerializers gives the string serializer for both slots.
 */
package unnamed;

public final class BsonValueDataSerializer implements GeneratedSerializer
{
    public static final BsonValueDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final BsonValueDataSerializer bsonValueDataSerializer = new BsonValueDataSerializer();
        INSTANCE = bsonValueDataSerializer;
        // The elements are added in index order and both are marked non-optional, so index 0 is
        // base64 and index 1 is subType in every method below.
        final PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("org.mongodb.kbson.serialization.BsonBinarySerializer.BsonValueData", bsonValueDataSerializer, 2);
        desc.addElement("base64", false);
        desc.addElement("subType", false);
        descriptor = desc;
    }

    @Override
    public final CodecSpec[] childSerializers() {
        final CodecSpec[] codecSpecArr = new CodecSpec[2];
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        codecSpecArr[0] = stringSerializer;
        codecSpecArr[1] = stringSerializer;
        return codecSpecArr;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        decoder.getClass();
        final PluginGeneratedSerialDescriptor descriptor = BsonValueDataSerializer.descriptor;
        final DataReader c = decoder.beginStructure(descriptor);
        String n = null;
        String n2 = n;
        int n3 = 0;
        final int n4 = 1;
        int i = n4;
        // Loops until the decoder reports -1. Any index other than 0, 1 or -1 goes to
        // throwUnknownField.
        while (i != 0) {
            final int x = c.decodeElementIndex(descriptor);
            if (x == -1) {
                i = 0;
            }
            else if (x != 0) {
                if (x != n4) {
                    SerializationErrors.throwUnknownField(x);
                    return null;
                }
                n2 = c.decodeStringElement(descriptor, n4);
                // Bit 1 records that subType was read. Reading only subType leaves the mask at 2,
                // and reading both fields gives 3.
                n3 |= 0x2;
            }
            else {
                n = c.decodeStringElement(descriptor, 0);
                // n4 is 1 here, so this sets bit 0 to record that base64 was read.
                n3 |= n4;
            }
        }
        c.endStructure(descriptor);
        // A field that was never read stays null, and the mask tells the constructor which of the
        // two fields arrived.
        return new BsonValueData(n, n3, n2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BsonValueDataSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final BsonValueData bsonValueData = (BsonValueData)o;
        encoder.getClass();
        bsonValueData.getClass();
        final PluginGeneratedSerialDescriptor descriptor = BsonValueDataSerializer.descriptor;
        final DataWriter c = encoder.beginStructure(descriptor);
        c.encodeStringElement(descriptor, 0, bsonValueData.base64);
        c.encodeStringElement(descriptor, 1, bsonValueData.subType);
        c.endStructure(descriptor);
    }

    @Override
    public final CodecSpec[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
