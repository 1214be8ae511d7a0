/*
 * Lite message with two boolean fields and a bitfield. A single default instance of it is created
 * and registered when the class loads.
 */
package unnamed;

public final class HeapDumpTriggerState extends MessageLiteBase {
    private static final HeapDumpTriggerState DEFAULT_INSTANCE;
    private int bits;
    private boolean enabledFlag;
    private boolean activeFlag;

    static {
        HeapDumpTriggerState heapDumpTriggerState = new HeapDumpTriggerState();
        DEFAULT_INSTANCE = heapDumpTriggerState;
        // Registering in the static block ensures the default exists before any dispatch call
        // returns it.
        LiteMessage.registerDefault(HeapDumpTriggerState.class, heapDumpTriggerState);
    }

    /**
     * Chooses the result by switching on i - 1. Code 1 gives the byte 1, code 3 a message info
     * over the default instance, and code 4 a new empty message. Code 5 gives a builder and code 6
     * the default instance.
     */
    @Override
    public final Object dispatchMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new HeapDumpTriggerState();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
