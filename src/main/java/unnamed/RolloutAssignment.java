/*
 * Value record of a rollout assignment: four strings and a template version. toString, equals and
 * hashCode cover all five fields.
 */
package unnamed;

public final class RolloutAssignment extends AbstractRolloutAssignment {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    /**
     * The arguments are stored without checks, but hashCode dereferences every string, so nulls
     * would make hashCode throw NullPointerException.
     */
    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    public String toString() {
        return "RolloutAssignment{rolloutId=" + rolloutId + ", variantId=" + variantId + ", parameterKey=" + parameterKey + ", parameterValue=" + parameterValue + ", templateVersion=" + templateVersion + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractRolloutAssignment) {
            RolloutAssignment other = (RolloutAssignment) obj;
            return rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId) && parameterKey.equals(other.parameterKey) && parameterValue.equals(other.parameterValue) && templateVersion == other.templateVersion;
        }
        return false;
    }

    public int hashCode() {
        long j = templateVersion;
        // Each string hash is XORed in and multiplied by 1000003 in field order, and the long is
        // folded to an int as its high half XOR its low half. For example, j = (1L << 32) | 5
        // folds to 1 ^ 5 = 4.
        return ((((((((rolloutId.hashCode() ^ 1000003) * 1000003) ^ variantId.hashCode()) * 1000003) ^ parameterKey.hashCode()) * 1000003) ^ parameterValue.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }
}
