/*
 * Message holding flags, a mode and a SettingsDetail. Like EventMessage, it has a default instance
 * registered once in the static block and answers numbered requests in dispatch.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessage {
    private static final SettingsMessage DEFAULT_INSTANCE;

    private int flags;
    private int mode;
    private SettingsDetail language;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int method) {
        // Requests count from 1: 1 gives the byte 1, 3 the message info with ValueVerifiers.MODE
        // among its objects, 4 a new message, 5 a builder on the default and 6 the default. Any
        // other value throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ValueVerifiers.MODE, ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
