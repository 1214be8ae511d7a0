/*
 * Protobuf-lite message with a single int field, version_, numbered 1. The static block creates
 * the shared default instance and registers it with the runtime, and parseFrom starts from that
 * instance. dispatch answers the runtime's requests by ordinal, returning schema info, new
 * instances, a builder factory, the default instance or the shared parser.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyVersionProto extends GeneratedMessageLite {
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Volatile so that a parser set inside the lock in dispatch is seen by threads that read it
     * without locking.
     */
    private static volatile MessageParser PARSER;
    private static final KeyVersionProto DEFAULT_INSTANCE;
    private int version_;

    static {
        KeyVersionProto keyVersionProto = new KeyVersionProto();
        DEFAULT_INSTANCE = keyVersionProto;
        GeneratedMessageLite.registerDefaultInstance(KeyVersionProto.class, keyVersionProto);
    }

    public static KeyVersionProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object dispatch(int i) {
        MessageParser parser;
        // The request code is mapped to a small ordinal, and each branch below handles one of
        // them.
        int method = MethodOrdinals.ordinal(i);
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method == 4) {
                        return new DefaultInstanceFactory(DEFAULT_INSTANCE, (byte) 4);
                    }
                    if (method == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (method != 6) {
                        throw null;
                    }
                    // The parser is created lazily with double-checked locking: the unlocked read
                    // skips the lock once it is set, and the second read inside the lock keeps two
                    // threads from each creating one.
                    MessageParser current = PARSER;
                    if (current == null) {
                        synchronized (KeyVersionProto.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultMessageParser();
                                PARSER = parser;
                            }
                        }
                        current = parser;
                    }
                    return current;
                }
                // Ordinal 3 gives a new empty message.
                return new KeyVersionProto();
            }
            // The object array lists the one field name, version_, in field order.
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
        }
        return (byte) 1;
    }

    public static KeyVersionProto parseFrom(RangeChecks rangeChecks, ProtoExtensionRegistry registry) {
        return (KeyVersionProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, rangeChecks, registry);
    }

    public final int getVersion() {
        // Returns 0 when the field was never set, as on the default instance.
        return this.version_;
    }
}
