/*
 * Wraps a single string, millis, as a serializable value whose equality, hashing and toString all
 * come from that field alone, with a static Companion object alongside it.
 */
package unnamed;

import org.mongodb.kbson.serialization.BsonDateTimeSerializer$BsonValueData$Companion;

@KSerializable
public final class BsonValueData {
    public final String millis;

    public static final BsonDateTimeSerializer$BsonValueData$Companion Companion = new BsonDateTimeSerializer$BsonValueData$Companion();

    /**
     * Deserialization constructor: bit 0 of seen1 says whether millis was read, and when it is
     * clear the missing-field error is raised through ParcelWriter.
     */
    public BsonValueData(int seen1, String str) {
        if (1 != (seen1 & 1)) {
            ParcelWriter.throwMissingFields(seen1, 1, BsonValueDataSerializer.descriptor);
            // throw null ends this path so the constructor cannot fall through with the final
            // field unassigned.
            throw null;
        }

        this.millis = str;
    }

    public BsonValueData(String str) {
        this.millis = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BsonValueData)) {
            return false;
        }

        BsonValueData that = (BsonValueData) other;

        if (!ContinuationUtils.areEqual(this.millis, that.millis)) {
            return false;
        }

        return true;
    }

    /**
     * Hashes millis only, matching equals, which compares just that field.
     */
    @Override
    public final int hashCode() {
        return this.millis.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtil.appendAndClose(new StringBuilder("BsonValueData(millis="), this.millis, ')');
    }
}
