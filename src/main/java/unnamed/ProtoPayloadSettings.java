/*
 * A protocol buffer lite message holding a payload and a setting key, registered as its class's
 * default instance when the class loads. Instances come from the builder or the static setters, or
 * from parsing a byte stream. A parsed result is checked for initialization before it is returned.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzape;

import java.io.ByteArrayInputStream;
import java.util.Objects;

public final class ProtoPayloadSettings extends ProtoLiteMessage {
    private static final ProtoPayloadSettings DEFAULT_INSTANCE = new ProtoPayloadSettings();
    /**
     * Bit 1 records that a key was set. setKey sets it, and nothing in this class clears it.
     */
    private int bitField0;
    private Payload payload;
    private SettingKey key;

    static {
        ProtoLiteMessage.registerDefaultInstance(ProtoPayloadSettings.class, DEFAULT_INSTANCE);
    }

    public ProtoPayloadSettings() {
        // The payload starts as the shared EMPTY value, not null.
        this.payload = Payload.EMPTY;
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Wraps the stream in a coded reader and parses with the default instance as the prototype.
     * Parse failures surface as zzape.
     */
    public static ProtoPayloadSettings parseFrom(ByteArrayInputStream input, ExtensionRegistryLite registry) throws zzape {
        StreamInput codedInput = new StreamInput(input);
        ProtoLiteMessage result = ProtoLiteMessage.parseFromStream(DEFAULT_INSTANCE, codedInput, registry);
        ProtoLiteMessage.ensureInitialized(result);
        return (ProtoPayloadSettings) result;
    }

    public static void setPayload(ProtoPayloadSettings message, PayloadBytes value) {
        // A null value throws NullPointerException before the field changes.
        Objects.requireNonNull(value);
        message.payload = value;
    }

    public static void setKey(ProtoPayloadSettings message, SettingKey key) {
        message.key = key;
        // Setting any key, even null, sets presence bit 1.
        message.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Requests are numbered from 1. Request 2 (case 1 after the shift) and any unknown number
        // return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] initValues = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", initValues);
            case 3:
                return new ProtoPayloadSettings();
            case 4:
                return new PayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final Payload getPayload() {
        return this.payload;
    }
}
