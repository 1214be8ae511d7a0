/*
 * Protobuf message holding a bit field, a count, a session file, session and upload timestamps,
 * and an integer state. A static initializer registers its default instance at class load, and
 * dynamicMethod serves the runtime by code.
 */
package unnamed;

public final class PlaybackSession extends ProtoMessage {
    private static final PlaybackSession DEFAULT_INSTANCE;
    private int bitField0_;
    private int count_;
    private Object sessionFile_;
    private TimeValue sessionTs_;
    /**
     * The state starts at 0 before any parsing sets it.
     */
    private int state_ = 0;
    private TimeValue uploadTs_;

    static {
        PlaybackSession defaultInstance = new PlaybackSession();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(PlaybackSession.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Same code mapping as other messages: 1 gives the byte 1, 3 message info, 4 a new
        // instance, 5 a builder, 6 the default. Any other code raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info's objects include the session-state enum verifier and the session file
                // message class, so the runtime can check state values and build the nested file
                // message.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", EnumVerifiers.SESSION_STATE, SessionFileMessage.class});
            case 3:
                return new PlaybackSession();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
