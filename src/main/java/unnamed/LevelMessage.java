/*
 * Lite protobuf message with one enum level field tracked by a presence bit, whose dynamicMethod
 * serves the protobuf runtime.
 */
package unnamed;

/**
 * Lite protobuf message holding a single enum field.
 */
public final class LevelMessage extends Parser {

    public static void setLevel(LevelMessage message, int value) {
        // Stores the enum number minus one and sets bit 0 to mark the field present; setLevel(m,
        // 3) stores 2.
        message.level_ = value - 1;
        message.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Numbering is shifted by one: method 1 reports initialized as 1, and 3 to 6 give schema
        // info, a new message, a builder and the default instance. Method 2 and any other value
        // throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ProtoEnumVerifiers.LEVEL_VERIFIER};
                LevelMessage levelMessage = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(levelMessage, "", objArr);
            case 3:
                return new LevelMessage();
            case 4:
                return new LevelMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public static LevelMessageBuilder newBuilder() {
        return (LevelMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    private static final LevelMessage DEFAULT_INSTANCE;

    private int bitField0_;
    private int level_;

    static {
        LevelMessage defaultInstance = new LevelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        Parser.registerDefaultInstance(LevelMessage.class, defaultInstance);
    }
}
