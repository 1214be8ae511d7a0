/*
 * Serializer for an operation record of thirteen nullable fields, built on the
 * kotlinx.serialization plugin API. The static block fixes the element names and their indices 0
 * to 12. childSerializers, deserialize and serialize all rely on that order, so adding or moving a
 * field means changing all four places together. Decoding collects values by index and records
 * which ones appeared in a bitmask. Encoding skips null fields unless the writer asks for
 * defaults.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class OperationSerializer implements GeneratedSerializer {

    /**
     * The single serializer instance; the descriptor refers back to it.
     */
    public static final OperationSerializer INSTANCE;
    /**
     * The element layout shared by every method, set once in the static block.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final CodecSpec[] childSerializers() {
        // Entries 1, 5, 6, 7, 10, 11 and 12 come from OperationData's lazily built serializers and
        // are resolved on each call; the other entries are fixed objects.
        LazyValue[] serializerLazy = OperationData.$childSerializers;
        StringKinds stringKinds = StringKinds.INSTANCE;
        // One serializer per element in index order, each wrapped to accept null because any field
        // may be absent.
        return new CodecSpec[]{BitUtils.nullable(stringKinds), BitUtils.nullable((CodecSpec) serializerLazy[1].getValue()), BitUtils.nullable(stringKinds), BitUtils.nullable(stringKinds), BitUtils.nullable(ExternalDocsSerializer.INSTANCE), BitUtils.nullable((CodecSpec) serializerLazy[5].getValue()), BitUtils.nullable((CodecSpec) serializerLazy[6].getValue()), BitUtils.nullable((CodecSpec) serializerLazy[7].getValue()), BitUtils.nullable(CallbacksSerializer.INSTANCE), BitUtils.nullable(BooleanKinds.INSTANCE), BitUtils.nullable((CodecSpec) serializerLazy[10].getValue()), BitUtils.nullable((CodecSpec) serializerLazy[11].getValue()), BitUtils.nullable((CodecSpec) serializerLazy[12].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        DataReader reader = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializerLazy = OperationData.$childSerializers;
        // Each local keeps the last value read for one element. The names do not follow element
        // order: str is 0, list is 1, str3 is 2, str2 is 3, list2 is 5, map2 is 7, list5 is 10,
        // list4 is 11 and map is 12.
        Boolean bool = null;
        ResponsesData responsesData = null;
        Map map = null;
        List list = null;
        List list2 = null;
        Map map2 = null;
        EnumValue enumValue = null;
        List list4 = null;
        ExternalDocs externalDocs = null;
        String str = null;
        String str2 = null;
        List list5 = null;
        // Bit n of i is set when element n is read. For example, a payload with only operationId
        // and summary gives 1 | 4 = 5.
        int i = 0;
        String str3 = null;
        // Loop flag, cleared when the reader returns -1 to signal that no elements remain.
        int i2 = 1;
        while (i2 != 0) {
            // Elements may arrive in any order or more than once. A repeat overwrites the earlier
            // value, which is passed as the previous value to the decode call.
            int index = reader.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    i2 = 0;
                    break;
                case 0:
                    str = (String) reader.decodeNullableSerializableElement(serialDescriptor, 0, StringKinds.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    list = (List) reader.decodeNullableSerializableElement(serialDescriptor, 1, (SerializerProvider) serializerLazy[1].getValue(), list);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) reader.decodeNullableSerializableElement(serialDescriptor, 2, StringKinds.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) reader.decodeNullableSerializableElement(serialDescriptor, 3, StringKinds.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    externalDocs = (ExternalDocs) reader.decodeNullableSerializableElement(serialDescriptor, 4, ExternalDocsSerializer.INSTANCE, externalDocs);
                    i |= 16;
                    break;
                case 5:
                    list2 = (List) reader.decodeNullableSerializableElement(serialDescriptor, 5, (SerializerProvider) serializerLazy[5].getValue(), list2);
                    i |= 32;
                    break;
                case 6:
                    enumValue = (EnumValue) reader.decodeNullableSerializableElement(serialDescriptor, 6, (SerializerProvider) serializerLazy[6].getValue(), enumValue);
                    i |= 64;
                    break;
                case 7:
                    map2 = (Map) reader.decodeNullableSerializableElement(serialDescriptor, 7, (SerializerProvider) serializerLazy[7].getValue(), map2);
                    i |= 128;
                    break;
                case 8:
                    responsesData = (ResponsesData) reader.decodeNullableSerializableElement(serialDescriptor, 8, CallbacksSerializer.INSTANCE, responsesData);
                    i |= 256;
                    break;
                case 9:
                    bool = (Boolean) reader.decodeNullableSerializableElement(serialDescriptor, 9, BooleanKinds.INSTANCE, bool);
                    i |= 512;
                    break;
                case 10:
                    list5 = (List) reader.decodeNullableSerializableElement(serialDescriptor, 10, (SerializerProvider) serializerLazy[10].getValue(), list5);
                    i |= 1024;
                    break;
                case 11:
                    list4 = (List) reader.decodeNullableSerializableElement(serialDescriptor, 11, (SerializerProvider) serializerLazy[11].getValue(), list4);
                    i |= 2048;
                    break;
                case 12:
                    map = (Map) reader.decodeNullableSerializableElement(serialDescriptor, 12, (SerializerProvider) serializerLazy[12].getValue(), map);
                    i |= 4096;
                    break;
                // An index outside 0 to 12 is reported and the method returns null.
                default:
                    ErrorReporter2.unknownIndex(index);
                    return null;
            }
        }
        // The structure is closed before the result is built. The constructor takes the
        // seen-bitmask first, then the values in element order.
        reader.endStructure(serialDescriptor);
        return new OperationData(i, str, list, str3, str2, externalDocs, list2, enumValue, map2, responsesData, bool, list5, list4, map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OperationData operationData = (OperationData) obj;
        encoder.getClass();
        operationData.getClass();
        // Local names differ from deserialize: str3 is operationId, list4 is tags, str2 is
        // summary, str is description, list3 is parameters, list2 is security, list is servers and
        // map is extensions.
        Map map = operationData.extensions;
        List list = operationData.servers;
        List list2 = operationData.security;
        Boolean bool = operationData.deprecated;
        ResponsesData responsesData = operationData.responses;
        Map map2 = operationData.callbacks;
        EnumValue enumValue = operationData.requestBody;
        List list3 = operationData.parameters;
        ExternalDocs externalDocs = operationData.externalDocs;
        String str = operationData.description;
        String str2 = operationData.summary;
        List list4 = operationData.tags;
        String str3 = operationData.operationId;
        SerialDescriptor serialDescriptor = descriptor;
        DataWriter writer = encoder.beginStructure(serialDescriptor);
        LazyValue[] serializerLazy = OperationData.$childSerializers;
        // Each element is written when the writer wants defaults or the value is non-null, so
        // otherwise a null field is left out. An operation with only a summary writes just element
        // 2.
        if (writer.shouldEncodeElementDefault(serialDescriptor) || str3 != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 0, StringKinds.INSTANCE, str3);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || list4 != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 1, (CodecSpec) serializerLazy[1].getValue(), list4);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || str2 != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 2, StringKinds.INSTANCE, str2);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || str != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 3, StringKinds.INSTANCE, str);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || externalDocs != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 4, ExternalDocsSerializer.INSTANCE, externalDocs);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || list3 != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 5, (CodecSpec) serializerLazy[5].getValue(), list3);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || enumValue != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 6, (CodecSpec) serializerLazy[6].getValue(), enumValue);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || map2 != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 7, (CodecSpec) serializerLazy[7].getValue(), map2);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || responsesData != null) {
            // Element 8 uses CallbacksSerializer, the same serializer childSerializers lists at
            // that index.
            writer.encodeNullableSerializableElement(serialDescriptor, 8, CallbacksSerializer.INSTANCE, responsesData);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || bool != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 9, BooleanKinds.INSTANCE, bool);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || list2 != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 10, (CodecSpec) serializerLazy[10].getValue(), list2);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || list != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 11, (CodecSpec) serializerLazy[11].getValue(), list);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor) || map != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 12, (CodecSpec) serializerLazy[12].getValue(), map);
        }
        // Closes the structure opened above and must follow the last element write.
        writer.endStructure(serialDescriptor);
    }

    static {
        // The instance is created first because the descriptor is built with it as its owning
        // serializer.
        OperationSerializer operationSerializer = new OperationSerializer();
        INSTANCE = operationSerializer;
        // The count 13 must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.ktor.openapi.Operation", operationSerializer, 13);
        // Call order assigns indices 0 to 12. The true argument marks each element optional, so a
        // payload may omit any of them.
        pluginGeneratedSerialDescriptor.addElement("operationId", true);
        pluginGeneratedSerialDescriptor.addElement("tags", true);
        pluginGeneratedSerialDescriptor.addElement("summary", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("externalDocs", true);
        pluginGeneratedSerialDescriptor.addElement("parameters", true);
        pluginGeneratedSerialDescriptor.addElement("requestBody", true);
        pluginGeneratedSerialDescriptor.addElement("callbacks", true);
        pluginGeneratedSerialDescriptor.addElement("responses", true);
        pluginGeneratedSerialDescriptor.addElement("deprecated", true);
        pluginGeneratedSerialDescriptor.addElement("security", true);
        pluginGeneratedSerialDescriptor.addElement("servers", true);
        pluginGeneratedSerialDescriptor.addElement("extensions", true);
        // The descriptor is published only after every element has been added.
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
