/*
 * Immutable holder of seven long values with value-based equality: equals checks every field
 * through LongValues.equal, and hashCode folds the same seven fields, so septets built from the
 * same longs compare equal and produce the same hash.
 */
package unnamed;

public final class LongSeptet {
    /**
     * Fields are declared in the order 1, 4, 2, 5, 3, 6, 7; equals and hashCode visit them in this
     * declared order, not in constructor order.
     */
    public final long firstValue;
    public final long fourthValue;
    public final long secondValue;
    public final long fifthValue;
    public final long thirdValue;
    public final long sixthValue;
    public final long seventhValue;

    public LongSeptet(long firstValue, long secondValue, long thirdValue, long fourthValue, long fifthValue, long sixthValue, long seventhValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other != null && other instanceof LongSeptet) {
                LongSeptet septet = (LongSeptet)other;
                long otherFirst = septet.firstValue;
                int stableFlag = ColorStatics.stableFlag;
                // Checks stop at the first differing field, and identity was already handled
                // above, so this runs only for distinct LongSeptet instances.
                if(LongValues.equal(this.firstValue, otherFirst) && LongValues.equal(this.fourthValue, septet.fourthValue) && LongValues.equal(this.secondValue, septet.secondValue) && LongValues.equal(this.fifthValue, septet.fifthValue) && LongValues.equal(this.thirdValue, septet.thirdValue)
                        && LongValues.equal(this.sixthValue, septet.sixthValue) && LongValues.equal(this.seventhValue, septet.seventhValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stableFlag = ColorStatics.stableFlag;
        // The first field's hash times 31 seeds the fold; the fourth, second, fifth, third and
        // sixth fields are mixed in with factor 31 each, and the seventh field's hash is added
        // last.
        return StringFormat.mixHash(StringFormat.mixHash(StringFormat.mixHash(StringFormat.mixHash(StringFormat.mixHash(Long.hashCode(this.firstValue) * 0x1F, this.fourthValue, 0x1F), this.secondValue, 0x1F), this.fifthValue, 0x1F), this.thirdValue, 0x1F), this.sixthValue, 0x1F) + Long.hashCode(this.seventhValue);
    }
}
