/*
 * Registers a shared default instance of a message with no fields of its own besides unknown
 * fields, and answers the base class's per-operation requests through dynamicMethod.
 */
package unnamed;

public final class ValueListMessage extends BaseMessage {
    private static final ValueListMessage DEFAULT_INSTANCE = new ValueListMessage();
    private ProtoList unknownFields = ProtoListImpl.EMPTY;

    static {
        BaseMessage.registerDefaultInstance(ValueListMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int op) {
        // Dispatch on op: 1 returns byte 1, 3 returns schema info listing ValueMessage, 4 a new
        // instance, 5 a ClientWrapper around the default, 6 the default itself; any other op
        // throws.
        int index = op - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            throw null;
                        }
                        return ValueListMessage.DEFAULT_INSTANCE;
                    }
                    return new ClientWrapper(ValueListMessage.DEFAULT_INSTANCE);
                }
                return new ValueListMessage();
            }
            Object[] objects = { "", ValueMessage.class };
            ValueListMessage defaultInstance = ValueListMessage.DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance, "", objects);
        }
        return (byte)1;
    }
}
