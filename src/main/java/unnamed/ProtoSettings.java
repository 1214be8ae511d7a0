/*
 * A protocol buffer lite message with a payload and an int version, registered as its class's
 * default instance when the class loads. It is parsed from a Payload through parsePartialFrom,
 * with no separate initialization check in this class. The payload is replaced through the static
 * setter.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzape;

import java.util.Objects;

public final class ProtoSettings extends ProtoLiteMessage {
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    public static final int DEFAULT_VERSION = 0;

    private Payload payload;
    /**
     * version starts at Java's int default of 0, and getVersion returns it.
     */
    private int version;

    static {
        ProtoLiteMessage.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    public ProtoSettings() {
        // The payload starts as the shared EMPTY value, not null.
        this.payload = Payload.EMPTY;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoSettings parseFrom(Payload data, ExtensionRegistryLite registry) throws zzape {
        return (ProtoSettings) ProtoLiteMessage.parsePartialFrom(DEFAULT_INSTANCE, data, registry);
    }

    public static void setPayload(ProtoSettings message, PayloadBytes value) {
        // A null value throws NullPointerException before the field changes.
        Objects.requireNonNull(value);
        message.payload = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // After subtracting one: 0 gives the initialized flag 1, 2 the message info, 3 a new
        // instance, 4 a builder and 5 the default instance. Other numbers give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] initValues = {"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", initValues);
            case 3:
                return new ProtoSettings();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final Payload getPayload() {
        return this.payload;
    }
}
