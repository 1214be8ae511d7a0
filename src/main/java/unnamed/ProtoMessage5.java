/*
 * Lite protobuf message with key and params fields. Its default instance is registered at class
 * load, and newMessage dispatches on an operation code.
 */
package unnamed;

public final class ProtoMessage5 extends MessageLiteBase {
    private static final ProtoMessage5 DEFAULT_INSTANCE;
    private int bitField;
    private KeyMessage key;
    private ParamsMessage params;

    static {
        ProtoMessage5 protoMessage5 = new ProtoMessage5();
        DEFAULT_INSTANCE = protoMessage5;
        LiteMessage.registerDefault(ProtoMessage5.class, protoMessage5);
    }

    @Override
    public final Object newMessage(int p0) {
        // Codes are shifted down by one: code 1 returns 1, 3 returns message info, 4 a new
        // message, 5 a builder and 6 the default instance. Code 2 and every other value reach the
        // throw.
        switch (p0 - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage5 protoMessage5 = DEFAULT_INSTANCE;
                return new RawInfo(protoMessage5, "", objArr);
            case 3:
                return new ProtoMessage5();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
