/*
 * Protobuf-lite message with a bit field, a payload and settings. Its default instance is created
 * and registered with ProtoLiteMessage when the class loads, and dispatchMessageOp answers the
 * runtime's operation codes using that instance.
 */
package unnamed;

public final class ProtoMessage extends ProtoLiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private DefaultProtoMessage payload_;
    private SettingsMessage settings_;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoLiteMessage.registerDefault(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatchMessageOp(int what) {
        // Codes are shifted down by one: 1 yields byte 1, 3 the message info, 4 a new message, 5 a
        // wrapper and 6 the default. Any other code, including 2, reaches throw null and throws
        // NullPointerException.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
