/*
 * Serializes and deserializes an OpenApiComponents value made of twelve nullable maps, from
 * schemas through extensions. A static descriptor lists the twelve elements in a fixed order. That
 * order must match OpenApiComponents.serializers, whose entry k handles element k in
 * childSerializers, deserialize and serialize alike. Decoding takes elements in whatever order the
 * reader yields them, records each one seen in a bitmask, and hands the mask and values to the
 * OpenApiComponents constructor. Encoding writes a field only when it is non-null or when the
 * writer asks for defaults.
 */
package unnamed;

import java.util.Map;

public final class ComponentsSerializer implements ObjectSerializer {
    /**
     * Shared instance; the descriptor below refers back to it.
     */
    public static final ComponentsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ComponentsSerializer componentsSerializer = new ComponentsSerializer();
        INSTANCE = componentsSerializer;
        // The 12 passed here is the element count and has to agree with the twelve addElement
        // calls that follow.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("io.ktor.openapi.Components", componentsSerializer, 12);
        // Each element is added with the same true flag, and the order of these names fixes
        // indices 0 to 11 used by every method below.
        descriptorBuilder.addElement("schemas", true);
        descriptorBuilder.addElement("responses", true);
        descriptorBuilder.addElement("parameters", true);
        descriptorBuilder.addElement("examples", true);
        descriptorBuilder.addElement("requestBodies", true);
        descriptorBuilder.addElement("headers", true);
        descriptorBuilder.addElement("securitySchemes", true);
        descriptorBuilder.addElement("links", true);
        descriptorBuilder.addElement("callbacks", true);
        descriptorBuilder.addElement("pathItems", true);
        descriptorBuilder.addElement("servers", true);
        descriptorBuilder.addElement("extensions", true);
        // The builder itself serves as the descriptor once all elements are added.
        descriptor = descriptorBuilder;
    }

    @Override
    public final CodecSpec[] childSerializers() {
        // Each lazy entry is resolved on demand, and entry k must be the serializer for element k
        // of the descriptor.
        Lazy[] lazyArr = OpenApiComponents.serializers;
        // Every child is wrapped as nullable, since any of the twelve maps may be null.
        return new CodecSpec[]{BitUtils.nullable((CodecSpec) lazyArr[0].getValue()), BitUtils.nullable((CodecSpec) lazyArr[1].getValue()), BitUtils.nullable((CodecSpec) lazyArr[2].getValue()), BitUtils.nullable((CodecSpec) lazyArr[3].getValue()), BitUtils.nullable((CodecSpec) lazyArr[4].getValue()), BitUtils.nullable((CodecSpec) lazyArr[5].getValue()), BitUtils.nullable((CodecSpec) lazyArr[6].getValue()), BitUtils.nullable((CodecSpec) lazyArr[7].getValue()), BitUtils.nullable((CodecSpec) lazyArr[8].getValue()), BitUtils.nullable((CodecSpec) lazyArr[9].getValue()), BitUtils.nullable((CodecSpec) lazyArr[10].getValue()), BitUtils.nullable((CodecSpec) lazyArr[11].getValue())};
    }

    @Override
    public final Object deserialize(SerialDecoder serialDecoder) {
        // getClass on a null decoder throws NullPointerException, so this acts as a null check.
        serialDecoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        DataReader dataReader = serialDecoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = OpenApiComponents.serializers;
        // Each field starts as null and stays null if the input never names it.
        Map schemas = null;
        Map responses = null;
        Map parameters = null;
        Map examples = null;
        Map requestBodies = null;
        Map headers = null;
        Map securitySchemes = null;
        Map links = null;
        Map callbacks = null;
        Map pathItems = null;
        Map servers = null;
        Map extensions = null;
        // Loop flag, cleared when the reader signals the end with -1.
        boolean z = true;
        // Bitmask of elements seen: element k sets bit 1<<k, so input with only schemas and
        // headers leaves i = 0x1 | 0x20 = 0x21.
        int i = 0;
        while (z) {
            // The reader returns the next element index present in the input, and -1 ends the
            // loop.
            int i2 = dataReader.decodeElementIndex(serialDescriptor);
            switch (i2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The value decoded so far for this element is passed back in, and it is null
                    // on the element's first occurrence.
                    schemas = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyArr[0].getValue(), schemas);
                    i |= 1;
                    break;
                case 1:
                    responses = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), responses);
                    i |= 2;
                    break;
                case 2:
                    parameters = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), parameters);
                    i |= 4;
                    break;
                case 3:
                    examples = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy) lazyArr[3].getValue(), examples);
                    i |= 8;
                    break;
                case 4:
                    requestBodies = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 4, (DeserializationStrategy) lazyArr[4].getValue(), requestBodies);
                    i |= 0x10;
                    break;
                case 5:
                    headers = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 5, (DeserializationStrategy) lazyArr[5].getValue(), headers);
                    i |= 0x20;
                    break;
                case 6:
                    securitySchemes = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 6, (DeserializationStrategy) lazyArr[6].getValue(), securitySchemes);
                    i |= 0x40;
                    break;
                case 7:
                    links = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 7, (DeserializationStrategy) lazyArr[7].getValue(), links);
                    i |= 0x80;
                    break;
                case 8:
                    callbacks = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy) lazyArr[8].getValue(), callbacks);
                    i |= 0x100;
                    break;
                case 9:
                    pathItems = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 9, (DeserializationStrategy) lazyArr[9].getValue(), pathItems);
                    i |= 0x200;
                    break;
                case 10:
                    servers = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 10, (DeserializationStrategy) lazyArr[10].getValue(), servers);
                    i |= 0x400;
                    break;
                case 11:
                    extensions = (Map) dataReader.decodeNullableSerializableElement(serialDescriptor, 11, (DeserializationStrategy) lazyArr[11].getValue(), extensions);
                    i |= 0x800;
                    break;
                // An index outside 0 to 11 is reported through Errors.throwUnknownIndex; the null
                // return runs only if that call comes back normally.
                default:
                    Errors.throwUnknownIndex(i2);
                    return null;
            }
        }
        // The structure is closed before the value is built, pairing with beginStructure above.
        dataReader.endStructure(serialDescriptor);
        // The mask goes first, so the constructor receives which of the twelve fields were present
        // in the input.
        return new OpenApiComponents(i, schemas, responses, parameters, examples, requestBodies, headers, securitySchemes, links, callbacks, pathItems, servers, extensions);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OpenApiComponents self = (OpenApiComponents) obj;
        // Both getClass calls are null checks, one on the encoder and one on the value.
        encoder.getClass();
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        DataWriter dataWriter = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = OpenApiComponents.serializers;
        // A field is written when it is non-null or when the writer asks for default values. With
        // defaults off, an instance whose only non-null map is schemas produces element 0 alone.
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.schemas != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 0, (CodecSpec) lazyArr[0].getValue(), self.schemas);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.responses != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 1, (CodecSpec) lazyArr[1].getValue(), self.responses);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.parameters != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 2, (CodecSpec) lazyArr[2].getValue(), self.parameters);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.examples != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 3, (CodecSpec) lazyArr[3].getValue(), self.examples);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.requestBodies != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 4, (CodecSpec) lazyArr[4].getValue(), self.requestBodies);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.headers != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 5, (CodecSpec) lazyArr[5].getValue(), self.headers);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.securitySchemes != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 6, (CodecSpec) lazyArr[6].getValue(), self.securitySchemes);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.links != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 7, (CodecSpec) lazyArr[7].getValue(), self.links);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.callbacks != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 8, (CodecSpec) lazyArr[8].getValue(), self.callbacks);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.pathItems != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 9, (CodecSpec) lazyArr[9].getValue(), self.pathItems);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.servers != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 10, (CodecSpec) lazyArr[10].getValue(), self.servers);
        }
        if (dataWriter.shouldEncodeElementDefault(serialDescriptor) || self.extensions != null) {
            dataWriter.encodeNullableSerializableElement(serialDescriptor, 11, (CodecSpec) lazyArr[11].getValue(), self.extensions);
        }
        // Closes the structure opened by beginStructure, so every element write must come before
        // it.
        dataWriter.endStructure(serialDescriptor);
    }
}
