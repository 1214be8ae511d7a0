/*
 * Pairs an event sink with a session buffer that is built from a start timestamp, that same sink
 * and a callback.
 */
package unnamed;

public final class AnalyticsSession {
    public final SessionBuffer buffer;
    public final EventSink sink;

    public AnalyticsSession(long timestampMs, EventSink sink, SessionCallback block) {
        this.sink = sink;
        this.buffer = new SessionBuffer(timestampMs, sink, block);
    }
}
