/*
 * Protobuf-lite message holding a one-of value tracked by valueCase_ and value_. Its default
 * instance is created and registered with LiteMessageBase when the class loads, and newBuilder,
 * getDefaultInstance and dispatchOp all use that instance.
 */
package unnamed;

public final class ValueMessage extends LiteMessageBase {
    private static final ValueMessage DEFAULT_INSTANCE;
    private int valueCase_ = 0;
    private Object value_;

    static {
        ValueMessage valueMessage = new ValueMessage();
        DEFAULT_INSTANCE = valueMessage;
        LiteMessageBase.registerDefault(ValueMessage.class, valueMessage);
    }

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setStringValue(String str, ValueMessage valueMessage) {
        // getClass throws NullPointerException for a null string before either field changes, so a
        // failed call leaves the message untouched.
        str.getClass();
        // The case number and the value are set together, so valueCase_ 3 always accompanies a
        // String in value_ from this setter.
        valueMessage.valueCase_ = 3;
        valueMessage.value_ = str;
    }

    @Override
    public final Object dispatchOp(int what) {
        // Codes are shifted down by one: 1 yields byte 1, 3 the message info table, 4 a new
        // message, 5 a builder and 6 the default. Any other code, including 2, throws
        // NullPointerException through throw null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageInfoTable(DEFAULT_INSTANCE, "", new Object[]{"", "", NestedValueMessage.class, ValueEntryMessage.class});
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
