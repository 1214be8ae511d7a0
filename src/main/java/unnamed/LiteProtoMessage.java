/*
 * A protocol buffer lite message type with no fields. One shared default instance is registered
 * when the class loads. dynamicMethod answers the runtime's numbered requests.
 */
package unnamed;

public final class LiteProtoMessage extends LiteMessageBase {
    private static final LiteProtoMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LiteProtoMessage();
        registerDefaultInstance(LiteProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // After subtracting one: 0 gives the initialized flag 1, 2 the message info, 3 a new
        // instance, 4 a builder and 5 the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LiteProtoMessage();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other number, including 1 after the shift, throws NullPointerException.
                throw null;
        }
    }
}
