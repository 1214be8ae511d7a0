/*
 * Protobuf-lite message carrying one optional HpkeParams payload. A single default instance is
 * created and registered when the class loads, and newBuilder and parseFrom both start from it.
 * dispatchMethod hands the runtime builders, fresh instances and message info. setPayload stores
 * the payload and sets presence bit 1, while getPayload substitutes the HpkeParams default when
 * nothing was set.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzape;

public final class AuthRequestProto extends ProtoLiteMessage {
    private static final AuthRequestProto DEFAULT_INSTANCE;
    private int bitField0;
    private HpkeParams payload;

    static {
        AuthRequestProto defaultInstance = new AuthRequestProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefaultInstance(AuthRequestProto.class, defaultInstance);
    }

    public static AuthRequestProtoBuilder newBuilder() {
        return (AuthRequestProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AuthRequestProto parseFrom(ProtoInput protoInput, ProtoExtensionRegistry protoExtensionRegistry) throws zzape {
        return (AuthRequestProto) ProtoLiteMessage.parseMessage(DEFAULT_INSTANCE, protoInput, protoExtensionRegistry);
    }

    public static void setPayload(AuthRequestProto authRequestProto, HpkeParams hpkeParams) {
        authRequestProto.payload = hpkeParams;
        // Bit 1 of bitField0 records that a payload was set.
        authRequestProto.bitField0 |= 1;
    }

    @Override
    public final Object dispatchMethod(int i) {
        // The code is shifted down by one before matching: i=3 gives message info, 4 a new empty
        // message, 5 a builder, 6 the default instance, and anything else null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new AuthRequestProtoBuilder(DEFAULT_INSTANCE);
            }
            return new AuthRequestProto();
        }
        Object[] objArr = {"", ""};
        AuthRequestProto authRequestProto = DEFAULT_INSTANCE;
        return new ProtoMessageInfo(authRequestProto, "", objArr);
    }

    public final HpkeParams getPayload() {
        HpkeParams hpkeParams = this.payload;
        return hpkeParams == null ? HpkeParams.getDefaultInstance() : hpkeParams;
    }
}
