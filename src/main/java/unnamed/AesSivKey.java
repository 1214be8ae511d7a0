/*
 * A message type with no fields. A shared default instance is registered when the class loads, and
 * dynamicMethod serves that default, new instances, builders and schema info by method number.
 */
package unnamed;

public final class AesSivKey extends ShadedMessage {
    private static final AesSivKey DEFAULT_INSTANCE = new AesSivKey();

    static {
        ShadedMessage.registerDefault(AesSivKey.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Numbers are shifted down by one, so 4 maps to case 3 and returns a new empty key.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new AesSivKey();
            case 4:
                return new AesSivKeyBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
