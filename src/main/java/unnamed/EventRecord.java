/*
 * Immutable value that pairs an event type byte with a long timestamp; equality, hashing and the
 * text form all use both fields.
 */
package unnamed;

public final class EventRecord {
    public final byte eventType;
    public final long eventTimestamp;

    public EventRecord(int i, long j) {
        // Keeps only the low byte of the int, so 300 is stored as 44, and equals compares these
        // narrowed values.
        this.eventType = (byte) i;
        this.eventTimestamp = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord other = (EventRecord) obj;
            if (this.eventType == other.eventType && this.eventTimestamp == other.eventTimestamp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.eventTimestamp;
        // Folds the timestamp's high and low 32 bits together with XOR, as Long.hashCode does.
        return (this.eventType ^ 1000003) * 1000003 ^ ((int) ((j >>> 32) ^ j));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventRecord{eventType=");
        sb.append((int) this.eventType);
        sb.append(", eventTimestamp=");
        return NumberAppender.appendValue(this.eventTimestamp, "}", sb);
    }
}
