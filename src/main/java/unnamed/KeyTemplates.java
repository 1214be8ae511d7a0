/*
 * Static holder of AES-GCM key objects, built once at class load. It holds a converter from GcmKey
 * to the AEAD primitive, the key manager spec for the AES-GCM type URL, and the parameter parser
 * and key serializer.
 */
package unnamed;

public abstract class KeyTemplates {
    public static final KeyConverter AES_GCM_KEY_TEMPLATE_TYPE;
    public static final KeyManagerSpec AES_GCM_KEY_TYPE;
    public static final ParametersParser RAW_FIELDS;
    public static final KeySerializer TINK_FIELDS;
    public static final int VERSION;

    static {
        Class<GcmKey> keyClass = GcmKey.class;
        Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
        PrimitiveFactory primitiveFactory = new PrimitiveFactory((byte) 19);
        AES_GCM_KEY_TEMPLATE_TYPE = new KeyConverter(keyClass, primitiveClass, primitiveFactory);
        GcmKeyFormat.initialize();
        AES_GCM_KEY_TYPE = new KeyManagerSpec("type.googleapis.com/google.crypto.tink.AesGcmKey", AeadPrimitive.class, KeyMaterialKind.SYMMETRIC);
        RAW_FIELDS = new ParametersParser();
        TINK_FIELDS = new KeySerializer();
        VERSION = 2;
    }
}
