/*
 * An immutable value with bounds and four flags, compared and hashed by all five fields.
 */
package unnamed;

public final class HingeInfo {
    public final EditorBounds bounds;
    public final boolean isFlat;
    public final boolean isVertical;
    public final boolean isSeparating;
    public final boolean isOccluding;

    public HingeInfo(EditorBounds editorBounds, boolean z, boolean z2, boolean z3, boolean z4) {
        this.bounds = editorBounds;
        this.isFlat = z;
        this.isVertical = z2;
        this.isSeparating = z3;
        this.isOccluding = z4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HingeInfo)) {
            return false;
        }
        HingeInfo hingeInfo = (HingeInfo) obj;
        // A null bounds makes equals throw when it compares bounds.
        return this.bounds.equals(hingeInfo.bounds) && this.isFlat == hingeInfo.isFlat && this.isVertical == hingeInfo.isVertical && this.isSeparating == hingeInfo.isSeparating && this.isOccluding == hingeInfo.isOccluding;
    }

    public final int hashCode() {
        // The hash folds bounds, isFlat, isVertical and isSeparating in that order with multiplier
        // 31, then adds isOccluding's hash, so swapping two flag values changes the result.
        return Boolean.hashCode(this.isOccluding) + CommonUtils.hashCombineBoolean(CommonUtils.hashCombineBoolean(CommonUtils.hashCombineBoolean(this.bounds.hashCode() * 31, 31, this.isFlat), 31, this.isVertical), 31, this.isSeparating);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HingeInfo(bounds=");
        sb.append(this.bounds);
        sb.append(", isFlat=");
        sb.append(this.isFlat);
        sb.append(", isVertical=");
        // These helpers append the remaining flags and labels in field order and close the text
        // with ")".
        CommonUtils.appendBoolPair(sb, this.isVertical, ", isSeparating=", this.isSeparating, ", isOccluding=");
        return CommonUtils.appendBoolAndString(sb, this.isOccluding, ")");
    }
}
