/*
 * Message type with status and timestamp fields whose default instance is created and registered
 * once when the class loads. dispatch answers by code: 1 gives the byte 1, 3 gives message info
 * over the default instance, 4 a new instance, 5 a SnapshotStateWrapper around the default, and 6
 * the default itself; any other code throws NullPointerException.
 */
package unnamed;

public final class ProtoMessage4 extends ProtoMessageBase {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int status_;
    private long timestamp_;

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageBase.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    @Override // unnamed.ProtoMessageBase
    public final Object dispatch(int i) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                Object[] objectArr = {"", ""};
                ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(defaultInstance, "", objectArr);
            case 4:
                return new ProtoMessage4();
            case 5:
                return new SnapshotStateWrapper(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
