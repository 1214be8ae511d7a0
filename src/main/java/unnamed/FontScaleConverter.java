/*
 * Converts font sizes between sp and dp through two parallel value tables. The same
 * DelayHelper.lookup call serves both directions, with the table arguments swapped.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaleMapping {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // The tables must have equal, nonzero lengths. illegalArgument is expected to throw, and
        // throw null only keeps the constructor from continuing.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            Checks.illegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are stored by reference, so later changes by the caller show through in
        // conversions, equals and hashCode.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float dpToSp(float f) {
        // The arguments are the value, the table it is measured in, then the table to map into.
        return DelayHelper.lookup(f, toDpValues, fromSpValues);
    }

    @Override
    public final float spToDp(float f) {
        return DelayHelper.lookup(f, fromSpValues, toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FontScaleConverter)) {
            FontScaleConverter other = (FontScaleConverter) obj;
            // Equality compares the contents of both tables. hashCode below combines the same two
            // arrays, so the two stay consistent.
            return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(toDpValues) + (Arrays.hashCode(fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String fromSpValuesString = Arrays.toString(fromSpValues);
        fromSpValuesString.getClass();
        String toDpValuesString = Arrays.toString(toDpValues);
        toDpValuesString.getClass();
        return "FontScaleConverter{fromSpValues=" + fromSpValuesString + ", toDpValues=" + toDpValuesString + "}";
    }
}
