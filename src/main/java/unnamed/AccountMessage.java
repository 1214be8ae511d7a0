/*
 * Protobuf-lite style message holding an int version and a byte payload. The static block creates
 * one default instance and registers it with the base class, and builders and parsing both start
 * from that instance. dynamicMethod answers the base class's numbered requests by returning the
 * schema, a new message, a builder or the default.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzape;

import java.util.Objects;

public final class AccountMessage extends ProtoLiteMessage {
    private static final AccountMessage DEFAULT_INSTANCE;
    public static final int DEFAULT_FLAGS;

    private int version;

    /**
     * Starts as ByteBlock.EMPTY, so getPayload on a fresh message returns an empty block rather
     * than null.
     */
    private ByteBlock payload = ByteBlock.EMPTY;

    static {
        DEFAULT_FLAGS = 0;
        DEFAULT_INSTANCE = new AccountMessage();
        ProtoLiteMessage.registerDefaultInstance(AccountMessage.class, DEFAULT_INSTANCE);
    }

    public static AccountMessageBuilder newBuilder() {
        return (AccountMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AccountMessage parseFrom(ByteBlock data, ExtensionLookup extensions)
            throws zzape {
        return (AccountMessage) ProtoLiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    /**
     * Changes the given message in place. A null payload throws NullPointerException before
     * assignment, so the field stays non-null.
     */
    public static void setPayload(AccountMessage message, LiteralByteBlock payload) {
        Objects.requireNonNull(payload);
        message.payload = payload;
    }

    public final int getVersion() { return version; }

    public final ByteBlock getPayload() { return payload; }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Shifts the request code to zero-based: 0 returns byte 1, 2 the schema info, 3 a new
        // message, 4 a builder and 5 the default instance. Any other code returns null. For
        // example, methodToInvoke 5 gives ordinal 4, which returns a builder.
        int ordinal = methodToInvoke - 1;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        return ordinal == 0 ? (byte) 1 : null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new AccountMessageBuilder(DEFAULT_INSTANCE);
            }
            return new AccountMessage();
        }
        return new MessageSchemaInfo(
                DEFAULT_INSTANCE, "", new Object[] {""
                                        , ""});
    }

}
