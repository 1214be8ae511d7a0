/*
 * Protocol buffer lite message holding a flags int, one nested message and a repeated field that
 * starts as the shared empty list. A single default instance is built and registered when the
 * class loads. dispatch answers the runtime by code: i minus 1 of 0 returns 1, 2 the schema info,
 * 3 a new instance, 4 a builder and 5 the shared default. Any other code throws
 * NullPointerException.
 */
package unnamed;

public final class MessageDefaults extends ProtoLiteMessage {
    private static final MessageDefaults DEFAULT_INSTANCE;
    private int flags_;
    private ProtoMessage4 config_;
    private ProtoList items_ = ProtoArrayList.EMPTY;

    static {
        MessageDefaults messageDefaults = new MessageDefaults();
        DEFAULT_INSTANCE = messageDefaults;
        ProtoLiteMessage.registerDefault(MessageDefaults.class, messageDefaults);
    }

    @Override
    public final Object dispatch(int i) {
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEntry.class, ""});
            case 3:
                return new MessageDefaults();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
