/*
 * Immutable record of a text run from start to end with a right-to-left flag; equals compares all
 * three fields, and hashCode and toString build on CommonUtils helpers.
 */
package unnamed;

public final class BidiRun {
    public final int end;
    public final boolean isRtl;
    public final int start;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        // The fields are checked in the order start, end, isRtl, and the check stops at the first
        // mismatch.
        int i = ((BidiRun) obj).start;
        if (this.start != i) {
            return false;
        }
        if (this.end != ((BidiRun) obj).end) {
            return false;
        }
        return this.isRtl == ((BidiRun) obj).isRtl;
    }

    public final int hashCode() {
        // The hash of start is multiplied by 31, end is folded in through CommonUtils.combineHash,
        // and the boolean hash of isRtl is added last.
        int hash = Integer.hashCode(this.start) * 31;
        int combined = CommonUtils.combineHash(this.end, hash, 31);
        return Boolean.hashCode(this.isRtl) + combined;
    }

    public final String toString() {
        return CommonUtils.joinBoolean(CommonUtils.joinInts("BidiRun(start=", this.start, ", end=", this.end, ", isRtl="), this.isRtl, ")");
    }
}
