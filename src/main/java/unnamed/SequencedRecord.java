/*
 * Extends BaseRecord with a single mutable long timestamp.
 */
package unnamed;

public final class SequencedRecord extends BaseRecord {
    public long timestamp;
}
