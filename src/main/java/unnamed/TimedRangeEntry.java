/*
 * Timed entry subtype that adds no behaviour and passes its start, end, text and label position
 * straight to `TimedEntry`.
 */
package unnamed;

public final class TimedRangeEntry extends TimedEntry {
    public TimedRangeEntry(long j, long j2, String str, EntryLabel labelPosition) {
        super(j, j2, str, labelPosition);
    }
}
