/*
 * Message type whose setters write private fields that the message schema reads, and whose
 * dispatchMethod answers the runtime's numbered requests for schema info, new instances, builders
 * and the shared default instance.
 */
package unnamed;

public final class TelemetryEvent extends MessageLiteBase {
    // Field names are resolved reflectively by the message schema.
    private int zzd;
    private long zzg;
    private int zzh;
    private Object zzf;
    private int zze= 0;

    /**
     * Built before the static block below runs, so the registration there always gets a non-null
     * instance.
     */
    private static final TelemetryEvent DEFAULT_INSTANCE = new TelemetryEvent();

    public static TelemetryEventBuilder newBuilder() {
        return (TelemetryEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Sets zzf and zze together in one call, storing 38 in zze alongside the payload.
     */
    public static void setPayload(TelemetryEvent instance, EventPayload23 value) {
        instance.zzf = value;
        instance.zze = 38;
    }

    public static void setTimestamp(TelemetryEvent instance, long value) {
        instance.zzd |= 1;
        instance.zzg = value;
    }

    static {
        LiteMessage.registerDefault(TelemetryEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int methodToDispatch) {
        // Request numbers are shifted down by one, e.g. 4 reaches case 3 and returns a fresh
        // TelemetryEvent; request 2 has no case, and unmatched numbers reach throw null, which
        // raises NullPointerException.
        switch (methodToDispatch - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] args = {"", "", "", EventPayload01.class, "", EventPayload02.class, EventPayload03.class, EventPayload04.class, EventPayload05.class, EventPayload06.class, EventPayload07.class, EventPayload08.class, EventPayload09.class, EventPayload10.class, EventPayload11.class, EventPayload12.class, EventPayload13.class, EventPayload14.class, "", EventPayload15.class, EventPayload16.class, EventPayload17.class, EventPayload18.class, EventPayload19.class, EventPayload20.class, EventPayload21.class, EventPayload22.class, EventPayload23.class};
                TelemetryEvent messageLite = DEFAULT_INSTANCE;
                return new RawMessageInfo2(messageLite, "", args);
            case 3:
                return new TelemetryEvent();
            case 4:
                return new TelemetryEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
