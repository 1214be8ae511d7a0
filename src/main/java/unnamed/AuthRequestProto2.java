/*
 * Lite protocol-buffer message with an int flags field, an AuthKeyConfig and a byte-string
 * payload. The static initializer creates and registers one default instance, and newBuilder,
 * parseFrom and newMessageByType all build on it.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzape;

import java.util.Objects;

public final class AuthRequestProto2 extends ProtoLiteMessage {
    public static final int SCHEMA_VERSION = 0;
    private static final AuthRequestProto2 DEFAULT_INSTANCE;
    private int flags;
    private AuthKeyConfig config;
    /**
     * Bit 1 is set by setConfig to record that config has been assigned.
     */
    private int presenceBits;
    private ProtoBytes payload = ProtoBytes.EMPTY;

    static {
        DEFAULT_INSTANCE = new AuthRequestProto2();
        ProtoLiteMessage.registerDefaultInstance(AuthRequestProto2.class, DEFAULT_INSTANCE);
    }

    public final int getFlags() {
        return this.flags;
    }

    public final AuthKeyConfig getConfig() {
        AuthKeyConfig current = this.config;
        // Falls back to the default AuthKeyConfig when config is unset, so this getter never
        // returns null.
        return current == null ? AuthKeyConfig.getDefaultInstance() : current;
    }

    public static void setConfig(AuthRequestProto2 message, AuthKeyConfig config) {
        message.config = config;
        message.presenceBits |= 1;
    }

    public final ProtoBytes getPayload() {
        return this.payload;
    }

    public static void setPayload(AuthRequestProto2 message, LiteralBytes payload) {
        // A null payload throws NullPointerException before the field changes. Together with the
        // EMPTY initial value, this keeps payload non-null.
        Objects.requireNonNull(payload);
        message.payload = payload;
    }

    public static AuthRequestBuilder newBuilder() {
        return (AuthRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthRequestProto2 parseFrom(ProtoBytes data, ProtoExtensions extensions) throws zzape {
        return (AuthRequestProto2) ProtoLiteMessage.parsePartialFrom(DEFAULT_INSTANCE, data, extensions);
    }

    @Override
    public final Object newMessageByType(int method) {
        // Dispatches on method - 1. For example, method 4 lands in case 3 and returns a fresh
        // message, and method 6 returns the shared default instance. Unlisted values give null.
        switch (method - 1) {
            case 2: {
                Object[] fields = {"", "", "", ""};
                return new MessageInfoTable(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new AuthRequestProto2();
            }
            case 4: {
                return new AuthRequestBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
