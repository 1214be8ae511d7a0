/*
 * Encodes and decodes ApiObject as a structure of three elements: an int objectType at index 0, a
 * nullable Integer remoteObjectId at index 1 and a nullable String clientObjectId at index 2. The
 * static initializer builds the descriptor once, and getDescriptor, deserialize and serialize all
 * share it. childSerializers lists the element codecs in that same index order. Decoding reads
 * element indices until the reader signals the end and records which elements arrived in a bit
 * mask that goes to the ApiObject constructor. Encoding always writes objectType and writes each
 * nullable field only when it is set or the writer asks for defaults.
 */
package unnamed;

public final class ApiObjectSerializer implements GeneratedCodec {
    public static final ApiObjectSerializer INSTANCE = new ApiObjectSerializer();
    private static final Decoder descriptor;

    static {
        // The order of the addElement calls fixes the element indices 0, 1 and 2 that deserialize
        // and serialize use.
        DescriptorBuilder builder = new DescriptorBuilder("com.example.dreamcatcher.model.sync.ApiObject", INSTANCE, 3);
        builder.addElement("objectType", false);
        builder.addElement("remoteObjectId", true);
        builder.addElement("clientObjectId", true);
        descriptor = builder;
    }

    @Override
    public final Decoder getDescriptor() {
        return descriptor;
    }

    @Override
    public final CodecSpec[] childSerializers() {
        final IntKinds intKinds = IntKinds.INSTANCE;
        // Entries must stay in element-index order: a plain int codec at 0, and nullable wrappers
        // at 1 and 2.
        return new CodecSpec[] { intKinds, BitUtils.nullable(intKinds), BitUtils.nullable(StringKinds.INSTANCE) };
    }

    @Override
    public final Object deserialize(final StructureReader input) {
        // Throws NullPointerException at once when input is null.
        input.getClass();
        final Decoder descriptor = ApiObjectSerializer.descriptor;
        final DataReader reader = input.beginStructure(descriptor);
        boolean reading = true;
        // Gets bit 1 for objectType, bit 2 for remoteObjectId and bit 4 for clientObjectId. For
        // example, input carrying only objectType and clientObjectId gives 1 | 4 = 5.
        int mask = 0;
        int objectType = 0;
        Integer remoteObjectId = null;
        String clientObjectId = null;
        while (reading) {
            // A value of -1 ends the loop, indices 0 to 2 decode their element, and any other
            // index reports an unknown field and returns null.
            final int index = reader.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            SerializationErrors.unknownField(index);
                            return null;
                        }
                        // The value already read for this element is passed in as the previous
                        // value.
                        clientObjectId = (String) reader.decodeNullableElement(descriptor, 2, StringKinds.INSTANCE, clientObjectId);
                        mask |= 4;
                    }
                    else {
                        remoteObjectId = (Integer) reader.decodeNullableElement(descriptor, 1, IntKinds.INSTANCE, remoteObjectId);
                        mask |= 2;
                    }
                }
                else {
                    objectType = reader.decodeIntElement(descriptor, 0);
                    mask |= 1;
                }
            }
            else {
                reading = false;
            }
        }
        reader.endStructure(descriptor);
        return new ApiObject(mask, objectType, remoteObjectId, clientObjectId);
    }

    @Override
    public final void serialize(final StructureWriter output, final Object o) {
        final ApiObject apiObject = (ApiObject) o;
        output.getClass();
        apiObject.getClass();
        final Decoder descriptor = ApiObjectSerializer.descriptor;
        final DataWriter writer = output.beginStructure(descriptor);
        final int objectType = apiObject.objectType;
        final String clientObjectId = apiObject.clientObjectId;
        final Integer remoteObjectId = apiObject.remoteObjectId;
        writer.encodeIntElement(0, objectType, descriptor);
        // A null optional field is left out unless the writer asks for defaults. On reading, that
        // field stays null and its mask bit stays clear.
        if (writer.shouldEncodeElementDefault(descriptor) || remoteObjectId != null) {
            writer.encodeNullableElement(descriptor, 1, IntKinds.INSTANCE, remoteObjectId);
        }
        if (writer.shouldEncodeElementDefault(descriptor) || clientObjectId != null) {
            writer.encodeNullableElement(descriptor, 2, StringKinds.INSTANCE, clientObjectId);
        }
        writer.endStructure(descriptor);
    }
}
