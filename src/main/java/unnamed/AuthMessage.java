/*
 * Defines a protobuf-lite style message with an int bit field and a byte-block payload, backed by
 * one shared default instance that the static block creates and registers with the base class. The
 * base class calls dispatchMethod with a code: 3 gives the message info table, 4 a fresh empty
 * message, 5 a builder seeded from the default instance, 6 the default instance itself, and any
 * other code gives null. newBuilder and parseFrom both start from that default instance.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzape;

import java.util.Objects;

public final class AuthMessage extends ProtoLiteMessage {

    public static final int VERSION;

    private static final AuthMessage DEFAULT_INSTANCE;

    private int bitField;

    private ByteBlock payload = ByteBlock.EMPTY;


    public final int getBitField() {
        return this.bitField;
    }

    public final ByteBlock getPayload() {
        return this.payload;
    }

    /**
     * Rejects null before assigning, so a payload that starts as ByteBlock.EMPTY can never become
     * null through this path.
     */
    public static void setPayload(AuthMessage message, Payload value) {
        Objects.requireNonNull(value);
        message.payload = value;
    }

    @Override
    public final Object dispatchMethod(int method) {
        switch(method) {
            case 3:
                Object[] myObjects = new Object[]{
                        "",
                        ""
                };
                return new MessageInfoTable(DEFAULT_INSTANCE, "", myObjects);
            case 4:
                return new AuthMessage();
            case 5:
                return new AuthMessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static AuthMessageBuilder newBuilder() {
        return (AuthMessageBuilder) AuthMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthMessage parseFrom(ByteBlock data, ExtensionLookup extensionRegistry) throws zzape {

        // Parsing runs against the default instance as the prototype, and the declared checked
        // exception comes out of parsePartial.
        return (AuthMessage)ProtoLiteMessage.parsePartial(AuthMessage.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        VERSION = 0;
        DEFAULT_INSTANCE= new AuthMessage();
        // Registering here lets base-class lookups by AuthMessage.class find the default instance
        // as soon as the class is loaded.
        ProtoLiteMessage.registerDefaultInstance(AuthMessage.class, AuthMessage.DEFAULT_INSTANCE);
    }
}
