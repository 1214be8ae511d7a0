package unnamed;

public final class DefaultProtoMessage extends MessageLiteBase {
    private static final DefaultProtoMessage DEFAULT_INSTANCE;

    static {
        DefaultProtoMessage defaultProtoMessage = new DefaultProtoMessage();
        DEFAULT_INSTANCE = defaultProtoMessage;
        LiteMessage.registerDefaultInstance(DefaultProtoMessage.class, defaultProtoMessage);
    }

    @Override
    public final Object dynamicMethod(int methodId) {
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        if (index == 3) {
            return new DefaultProtoMessage();
        }
        if (index == 4) {
            return new ProtoMessageWrapper(DEFAULT_INSTANCE);
        }
        if (index != 5) {
            throw null;
        }
        return DEFAULT_INSTANCE;
    }
}
