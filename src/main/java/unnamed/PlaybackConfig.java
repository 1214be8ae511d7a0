/*
 * Protobuf message with a bit field, a body and a header. A static initializer creates and
 * registers its default instance when the class loads. dynamicMethod answers the runtime's
 * requests by code.
 */
package unnamed;

public final class PlaybackConfig extends ProtoMessage {
    private static final PlaybackConfig DEFAULT_INSTANCE;
    private int bitField0_;
    private MessageBody body_;
    private HeapDumpTriggerState header_;

    static {
        PlaybackConfig defaultInstance = new PlaybackConfig();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(PlaybackConfig.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted down by one: 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the shared default. Any other code, including 2, reaches
        // throw null and raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new PlaybackConfig();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
