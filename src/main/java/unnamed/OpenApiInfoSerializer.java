/*
 * Serializes and deserializes OpenApiInfo through a descriptor of seven indexed elements; title
 * and version are mandatory and the rest are optional. childSerializers, deserialize and serialize
 * all use the same index order, and element 6 takes its serializer lazily from
 * OpenApiInfo.CHILD_SERIALIZERS. Decoding accepts the elements in any order and records the ones
 * that arrived in a bitmask passed to the OpenApiInfo constructor. Encoding always writes title
 * and version, and writes an optional field only when it is set or the format asks for defaults.
 */
package unnamed;

import java.util.Map;

public final class OpenApiInfoSerializer implements ClassSerializer {
    public static final OpenApiInfoSerializer INSTANCE = new OpenApiInfoSerializer();
    private static final Decoder descriptor;

    static {
        // The boolean marks an element as optional, and the order of these calls fixes the indices
        // 0 to 6 used by every method below.
        GeneratedDescriptor generated = new GeneratedDescriptor("io.ktor.openapi.OpenApiInfo", INSTANCE, 7);
        generated.addElement("title", false);
        generated.addElement("version", false);
        generated.addElement("description", true);
        generated.addElement("termsOfService", true);
        generated.addElement("contact", true);
        generated.addElement("license", true);
        generated.addElement("extensions", true);

        descriptor = generated;
    }

    @Override
    public final CodecSpec[] childSerializers() {
        StringKinds serializer = StringKinds.INSTANCE;

        LazyValue[] lazySerializers = OpenApiInfo.CHILD_SERIALIZERS;
        return new CodecSpec[]{
                serializer,
                serializer,
                BitUtils.nullable(serializer),
                BitUtils.nullable(serializer),
                BitUtils.nullable(ContactSerializer.INSTANCE),
                BitUtils.nullable(LicenseSerializer.INSTANCE),
                BitUtils.nullable((CodecSpec) lazySerializers[6].getValue())
        };
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        decoder.getClass();

        Decoder descriptor = OpenApiInfoSerializer.descriptor;
        DataReader beginStructure = decoder.beginStructure(descriptor);
        LazyValue[] lazySerializers = OpenApiInfo.CHILD_SERIALIZERS;

        // Keeps reading until the decoder signals the end of the structure with -1.
        boolean isDone = true;
        // Bit i is set when element i is decoded; reading title, version and contact gives 1 | 2 |
        // 16 = 19.
        int assemblyPhase = 0;
        String dslMarker = null;
        String setList = null;
        String index = null;
        String propertyValue = null;
        Contact serializedRecord = null;
        License classifierName = null;
        Map sqlTypeCode = null;


        while (isDone) {
            int elementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case 0:
                    dslMarker = beginStructure.decodeString(descriptor, 0);
                    assemblyPhase |= 1;
                    break;
                case 1:
                    setList = beginStructure.decodeString(descriptor, 1);
                    assemblyPhase |= 2;
                    break;
                case 2:
                    // Optional elements go through decodeNullable, so an explicit null is accepted
                    // for them.
                    index = (String) beginStructure.decodeNullable(descriptor, 2, StringKinds.INSTANCE, index);
                    assemblyPhase |= 4;
                    break;
                case 3:
                    propertyValue = (String) beginStructure.decodeNullable(descriptor, 3, StringKinds.INSTANCE, propertyValue);
                    assemblyPhase |= 8;
                    break;
                case 4:
                    serializedRecord = (Contact) beginStructure.decodeNullable(descriptor, 4, ContactSerializer.INSTANCE, serializedRecord);
                    assemblyPhase |= 16;
                    break;
                case 5:
                    classifierName = (License) beginStructure.decodeNullable(descriptor, 5, LicenseSerializer.INSTANCE, classifierName);
                    assemblyPhase |= 32;
                    break;
                case 6:
                    sqlTypeCode = (Map) beginStructure.decodeNullable(descriptor, 6, (DeserializerSpec) lazySerializers[6].getValue(), sqlTypeCode);
                    assemblyPhase |= 64;
                    break;
                case -1:
                    isDone = false;
                    break;
                // An index outside 0 to 6 is reported as unknown, and decoding stops without
                // building a result.
                default:
                    SerializationErrors.unknownIndex(elementIndex);

                    return null;
            }
        }

        // Reached only after -1, never after the unknown-index exit.
        beginStructure.endStructure(descriptor);
        return new OpenApiInfo(assemblyPhase, dslMarker, setList, index, propertyValue, serializedRecord, classifierName, sqlTypeCode);
    }

    @Override
    public final Decoder getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        OpenApiInfo openApiValue = (OpenApiInfo) value;

        encoder.getClass();
        openApiValue.getClass();

        Decoder descriptor = OpenApiInfoSerializer.descriptor;
        DataWriter beginStructure = encoder.beginStructure(descriptor);

        LazyValue[] lazySerializers = OpenApiInfo.CHILD_SERIALIZERS;

        // Required fields are written unconditionally.
        beginStructure.encodeString(descriptor, 0, openApiValue.title);
        beginStructure.encodeString(descriptor, 1, openApiValue.version);

        String str = openApiValue.description;
        // An optional field is left out when null, unless the format asks for defaults to be
        // encoded.
        if (beginStructure.shouldEncodeDefaults(descriptor) || str != null) {
            beginStructure.encodeNullable(descriptor, 2, StringKinds.INSTANCE, str);
        }

        String str2 = openApiValue.termsOfService;
        if (beginStructure.shouldEncodeDefaults(descriptor) || str2 != null) {
            beginStructure.encodeNullable(descriptor, 3, StringKinds.INSTANCE, str2);
        }

        Contact dataEquals = openApiValue.contact;

        // Contact is compared against a newly built Contact rather than against null, so only a
        // contact equal to that default is left out when defaults are not encoded.
        Contact hurdleCheck = new Contact();
        if (beginStructure.shouldEncodeDefaults(descriptor) || !Objects2.areEqual(dataEquals, hurdleCheck)) {
            beginStructure.encodeNullable(descriptor, 4, ContactSerializer.INSTANCE, dataEquals);
        }

        License classifier = openApiValue.license;
        if (beginStructure.shouldEncodeDefaults(descriptor) || classifier != null) {
            beginStructure.encodeNullable(descriptor, 5, LicenseSerializer.INSTANCE, classifier);
        }

        Map map = openApiValue.extensions;
        if (beginStructure.shouldEncodeDefaults(descriptor) || map != null) {
            beginStructure.encodeNullable(descriptor, 6, (CodecSpec) lazySerializers[6].getValue(), map);
        }

        beginStructure.endStructure(descriptor);
    }
}
