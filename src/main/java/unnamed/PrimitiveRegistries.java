/*
 * Builds the HMAC tables once, during class initialization. Two converters map OutputPrefix to
 * HmacVariant and HashAlgorithm to HmacHashType. Serializer and parser entries cover HmacParams
 * and HmacSecretKey, with serializers keyed by Java class and parsers keyed by type URL.
 */
package unnamed;

public abstract class PrimitiveRegistries {
    public static final EnumConverter OUTPUT_PREFIX_CONVERTER;
    public static final EnumConverter HASH_TYPE_CONVERTER;
    public static final ParamsSerializer PARAMETERS_SERIALIZER;
    public static final ParamsParser PARAMETERS_PARSER;
    public static final KeySerializerEntry KEY_SERIALIZER;
    public static final KeyParserEntry KEY_PARSER;

    static {
        // The same type URL bytes are given to both parser entries below.
        TypeUrlBytes hmacKeyType = ByteStrings.fromAscii("type.googleapis.com/google.crypto.tink.HmacKey");

        EnumConverterBuilder prefixBuilder = EnumConverter.newBuilder();
        // Each add pairs one OutputPrefix value with one HmacVariant value, covering the four
        // prefixes RAW, TINK, LEGACY and CRUNCHY.
        prefixBuilder.add(OutputPrefix.RAW, HmacVariant.NO_PREFIX);
        prefixBuilder.add(OutputPrefix.TINK, HmacVariant.TINK);
        prefixBuilder.add(OutputPrefix.LEGACY, HmacVariant.LEGACY);
        prefixBuilder.add(OutputPrefix.CRUNCHY, HmacVariant.CRUNCHY);
        OUTPUT_PREFIX_CONVERTER = prefixBuilder.build();

        EnumConverterBuilder hashBuilder = EnumConverter.newBuilder();
        // Five SHA variants are paired here, and no other hash algorithm is added to this
        // converter.
        hashBuilder.add(HashAlgorithm.SHA1, HmacHashType.SHA1);
        hashBuilder.add(HashAlgorithm.SHA224, HmacHashType.SHA224);
        hashBuilder.add(HashAlgorithm.SHA256, HmacHashType.SHA256);
        hashBuilder.add(HashAlgorithm.SHA384, HmacHashType.SHA384);
        hashBuilder.add(HashAlgorithm.SHA512, HmacHashType.SHA512);
        HASH_TYPE_CONVERTER = hashBuilder.build();

        Class<HmacParams> paramsClass = HmacParams.class;
        // Each entry gets its own SerializationFunction, told apart only by kind bytes 4 to 7.
        PARAMETERS_SERIALIZER = new ParamsSerializer(paramsClass, new SerializationFunction((byte) 4));
        PARAMETERS_PARSER = new ParamsParser(hmacKeyType, new SerializationFunction((byte) 5));

        Class<HmacSecretKey> keyClass = HmacSecretKey.class;
        KEY_SERIALIZER = new KeySerializerEntry(keyClass, new SerializationFunction((byte) 6));
        KEY_PARSER = new KeyParserEntry(hmacKeyType, new SerializationFunction((byte) 7));
    }
}
