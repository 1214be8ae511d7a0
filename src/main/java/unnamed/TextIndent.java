/*
 * Immutable pair of packed text-unit lengths that indent the first line and the lines after it;
 * equality and hashing use both values.
 */
package unnamed;

public final class TextIndent {
    public static final TextIndent None = new TextIndent(TextUnits.sp(0), TextUnits.sp(0));
    public final long firstLine;
    public final long restLine;

    public TextIndent(long j, long j2) {
        this.firstLine = j;
        this.restLine = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextIndent)) {
            return false;
        }
        TextIndent textIndent = (TextIndent) obj;
        long j = textIndent.firstLine;
        // Each field is compared through TextUnitOps.areEqual, and restLine is checked only when
        // the firstLine values match.
        return TextUnitOps.areEqual(this.firstLine, j) && TextUnitOps.areEqual(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        UnitKind[] unitKinds = TextUnitOps.unitTypes;
        // Combines the fields as 31 times the firstLine hash plus the restLine hash, so the order
        // of the two values affects the result.
        return Long.hashCode(this.restLine) + (Long.hashCode(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        // Gives text of the form TextIndent(firstLine=X, restLine=Y), with each length written out
        // by TextUnitOps.format.
        return CommonUtils.concat5("TextIndent(firstLine=", TextUnitOps.format(this.firstLine), ", restLine=", TextUnitOps.format(this.restLine), ")");
    }
}
