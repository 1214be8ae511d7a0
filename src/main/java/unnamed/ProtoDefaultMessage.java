/*
 * Implements the dispatch hook of a lite message class with one shared default instance,
 * registered when the class loads. dynamicMethod answers by request number: 1 returns byte 1, 3
 * builds the message info around the default instance, 4 creates a new empty message, 5 wraps the
 * default instance, and 6 returns the default instance itself.
 */
package unnamed;

public final class ProtoDefaultMessage extends MessageBase {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;

    private int flags;
    private Object value;
    private boolean enabled;
    private int mode = 0;

    static {
        ProtoDefaultMessage instance = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = instance;
        // Registration happens once, in the static initializer, before any call can ask for the
        // default.
        MessageBase.registerDefault(ProtoDefaultMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The cases are offset by one, so case 0 answers request 1. Request 2 and any unlisted
        // number reach the default branch, whose throw null raises NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ChoiceMessage.class, LiteMessage.class};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoDefaultMessage();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
