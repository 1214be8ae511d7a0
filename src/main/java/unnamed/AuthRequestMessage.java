/*
 * A protocol-buffer-lite style message with three values: an int version, an optional
 * KeyInfoMessage and a ByteData payload. Static helpers take the target message as their first
 * argument and change its fields directly. dynamicMethod answers ProtoLiteMessage by code number
 * with a default-instance marker, schema info, new instances, builders or the shared default. A
 * static block creates DEFAULT_INSTANCE and registers it under this class when the class is
 * initialized.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzape;

import java.util.Objects;

public final class AuthRequestMessage extends ProtoLiteMessage {

    /**
     * Starts at 0; clearVersion resets it to that value without touching bitField0_.
     */
    private int version_;

    public static final int DEFAULT_TAG = 0;
    /**
     * Null until setKeyInfo runs; getKeyInfo hides the null by returning KeyInfoMessage's default
     * instance.
     */
    private KeyInfoMessage keyInfo_;

    /**
     * Starts as ByteData.EMPTY, and setPayload rejects null, so getPayload never returns null.
     */
    private ByteData payload_ = ByteData.EMPTY;

    public AuthRequestMessage() {
    }

    private static final AuthRequestMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 is set by setKeyInfo to mark key info as present; no method shown clears it.
     */
    private int bitField0_;

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The code is shifted down by one before matching: 1 gives the byte 1, 3 gives schema
        // info, 4 a new message, 5 a builder on the default instance, 6 the default instance
        // itself, and 2 or any other value falls through to null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object info[] = new Object[]{
                        "",
                        "",
                        "",
                        "",
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", info);
            case 3:
                return new AuthRequestMessage();
            case 4:
                return new AuthRequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final int getVersion() {
        return version_;
    }

    public static void clearVersion(AuthRequestMessage message) {
        message.version_ = 0;
    }

    public final KeyInfoMessage getKeyInfo() {
        return keyInfo_ == null ? KeyInfoMessage.getDefaultInstance() : keyInfo_;
    }

    public static void setKeyInfo(AuthRequestMessage message, KeyInfoMessage value) {
        message.keyInfo_ = value;
        message.bitField0_ |= 1;
    }

    public final ByteData getPayload() {
        return payload_;
    }

    /**
     * requireNonNull throws NullPointerException before the assignment, so a null argument leaves
     * the old payload in place.
     */
    public static void setPayload(AuthRequestMessage message, LiteralByteData value) {
        Objects.requireNonNull(value);
        message.payload_ = value;
    }

    public static AuthRequestMessageBuilder newBuilder() {
        // The builder comes from toBuilder on the shared default instance, so it starts from
        // default field values.
        return (AuthRequestMessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    public static AuthRequestMessage parseFrom(ByteData data, ParseRegistry registry) throws zzape {
        // Parsing is done by the shared ProtoLiteMessage.parseFrom with DEFAULT_INSTANCE as the
        // prototype; a zzape raised there passes through to the caller.
        return (AuthRequestMessage) ProtoLiteMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    static {
        // Runs once at class initialization, so DEFAULT_INSTANCE is set before dynamicMethod can
        // return it.
        AuthRequestMessage defaultInstance = new AuthRequestMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefaultInstance(AuthRequestMessage.class, defaultInstance);
    }
}
