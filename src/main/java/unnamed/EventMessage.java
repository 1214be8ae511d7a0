/*
 * Event message with a name, a timestamp and a mode, where the static setters record each field's
 * presence as a bit in flags. dispatch answers numbered requests, and the shared default instance
 * is built and registered once in the static block.
 */
package unnamed;

public final class EventMessage extends ProtoMessage {
    private static final EventMessage DEFAULT_INSTANCE;

    private int flags;
    private int mode;
    private long timestamp;

    private String name = "";

    static {
        EventMessage defaultInstance = new EventMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(EventMessage.class, defaultInstance);
    }

    public static EventMessageBuilder newBuilder() {
        return (EventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dispatch(int method) {
        // Requests count from 1. For example, 3 becomes case 2 and returns the message info, and 6
        // returns the default instance. A request of 2, or any unlisted number, reaches throw
        // null, which raises NullPointerException.
        int i = method - 1;
        EventMessage defaultInstance = DEFAULT_INSTANCE;
        switch (i) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo2(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new EventMessage();
            case 4:
                return new EventMessageBuilder(defaultInstance);
            default:
                if (i != 5) {
                    throw null;
                }
                return defaultInstance;
        }
    }

    public static void setName(EventMessage eventMessage, String name) {
        eventMessage.name = name;
        // Presence bits are 1 for mode, 2 for name and 4 for timestamp.
        eventMessage.flags |= 2;
    }

    public static void setTimestamp(EventMessage eventMessage, long timestamp) {
        eventMessage.timestamp = timestamp;
        eventMessage.flags |= 4;
    }

    public static void setMode(EventMessage eventMessage, int mode) {
        // mode is stored two below the given value, so setMode(m, 5) keeps 3.
        eventMessage.mode = mode - 2;
        eventMessage.flags |= 1;
    }
}
