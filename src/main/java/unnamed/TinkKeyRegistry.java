/*
 * Static holders set up at class load. contentRegistry is created first, by its field initializer.
 * The static block then registers AuthRequestProto2, creates keyTemplate for the AES-EAX type URL
 * and creates parametersFactory.
 */
package unnamed;

public abstract class TinkKeyRegistry {
    public static final ParametersFactory parametersFactory;
    /**
     * Links CipherKeyProto keys to ByteCipher, with creation done by KeyCreator kind 19.
     */
    public static final KeyManagerRegistry contentRegistry = new KeyManagerRegistry(CipherKeyProto.class, ByteCipher.class, new KeyCreator((byte) 19));
    public static final KeyTemplateHolder keyTemplate;

    static {
        int schemaVersion = AuthRequestProto2.SCHEMA_VERSION;
        ProtoLiteMessage.registerMessage(AuthRequestProto2.class);
        keyTemplate = new KeyTemplateHolder(3, ByteCipher.class, "type.googleapis.com/google.crypto.tink.AesEaxKey");
        parametersFactory = new ParametersFactory((byte) 8);
    }
}
