/*
 * A static initializer builds shared cryptographic registration objects: a serializer binding from
 * KeyParameters to ByteCipher, the XChaCha20-Poly1305 key type entry, a template registry and a
 * parser dispatcher.
 */
package unnamed;

public abstract class TinkRegistrations {
    public static final SerializerBinding serializerRegistry;

    public static final KeyTypeEntry xChaChaKeyType;

    public static final TemplateRegistry keyTemplates;

    public static final KeyParserDispatcher keyManagerCache;

    static {
        Class<KeyParameters> first = KeyParameters.class;
        Class<ByteCipher> second = ByteCipher.class;
        ProtoKeyDispatcher protoKeyDispatcher = new ProtoKeyDispatcher((byte) 4);
        serializerRegistry = new SerializerBinding(first, second, protoKeyDispatcher);

        // Reading LOAD_MARKER makes AuthMessage initialize before it is registered through
        // ProtoLiteMessage.
        int loadMarker = AuthMessage.LOAD_MARKER;
        ProtoLiteMessage.register(AuthMessage.class);
        xChaChaKeyType = new KeyTypeEntry(3, ByteCipher.class, "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyTemplates = new TemplateRegistry();
        keyManagerCache = new KeyParserDispatcher((byte) 15);
    }
}
