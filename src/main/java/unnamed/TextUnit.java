/*
 * Packs a text size into one long, with the float value in the low 32 bits and a type index in
 * bits 32–39. The static helpers read those fields straight from the packed long, and the instance
 * methods wrap the same helpers.
 */
package unnamed;

public final class TextUnit {
    public final long packedValue;
    public static final TextUnitType[] TextUnitTypes = {new TextUnitType(0), new TextUnitType(4294967296L), new TextUnitType(8589934592L)};
    public static final long Unspecified = MenuActionIds.pack(Float.NaN, 0);

    public TextUnit(long j) {
        this.packedValue = j;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    public static final long getType(long j) {
        // The mask keeps bits 32–39 and the shift turns them into an index. For example,
        // 4294967296 gives index 1, which is rendered as sp. Only indexes 0–2 exist in the array.
        return TextUnitTypes[(int) ((j & 1095216660480L) >>> 32)].type;
    }

    public static final float getValue(long j) {
        // The low 32 bits are reinterpreted as float bits, not converted numerically.
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    /**
     * True exactly when the type bits equal index 2; any value bits are ignored.
     */
    public static final boolean isEm(long j) {
        return (j & 1095216660480L) == 8589934592L;
    }

    public static String toString(long j) {
        long type = getType(j);
        if (TextUnitType.areEqual(type, 0L)) {
            return "Unspecified";
        }
        if (TextUnitType.areEqual(type, 4294967296L)) {
            return getValue(j) + ".sp";
        }
        if (TextUnitType.areEqual(type, 8589934592L)) {
            return getValue(j) + ".em";
        }
        return "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares packed bits, so two NaN units with identical bits are equal and 0.0 is
        // not equal to -0.0.
        if ((obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
