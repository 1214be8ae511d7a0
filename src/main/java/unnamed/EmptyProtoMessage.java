package unnamed;

public final class EmptyProtoMessage extends MessageLiteBase {
    private static final EmptyProtoMessage DEFAULT_INSTANCE = new EmptyProtoMessage();
    static {
        LiteMessage.registerDefaultInstance(EmptyProtoMessage.class, EmptyProtoMessage.DEFAULT_INSTANCE);
    }

    @Override
    public final Object handleMethod(final int n) {
        switch (n - 1) {
            case 5: {
                return EmptyProtoMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new LiteMessageBuilder(EmptyProtoMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new EmptyProtoMessage();
            }
            case 2: {
                return new RawMessageInfo(EmptyProtoMessage.DEFAULT_INSTANCE, "\u0004\0", null);
            }
            case 0: {
                return (byte)1;
            }
            default: {
                throw null;
            }
        }
    }
}
