/*
 * Message type whose dispatch answers numbered requests from the base class. op is reduced by one
 * before the switch: op 1 returns the byte 1, op 3 message info built on the default instance, op
 * 4 a new instance, op 5 a wrapper, and op 6 the default itself.
 */
package unnamed;

public final class ProtoMessage3 extends ProtoMessageBase {

    private static final ProtoMessage3 DEFAULT_INSTANCE;

    @Override
    public final Object dispatch(int op) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldValue.FIELD_INFO, "", ""});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any other op, including op 2, throws NullPointerException.
                throw null;
        }
    }

    private int count;
    private int bitField;
    private ProtoConfig config;
    private ProtoMessage subMessage;

    static {
        // The default instance is created and registered once, when the class initializes.
        ProtoMessage3 noggitCsrPreferences = new ProtoMessage3();
        DEFAULT_INSTANCE = noggitCsrPreferences;
        ProtoMessageBase.register(ProtoMessage3.class, noggitCsrPreferences);
    }
}
