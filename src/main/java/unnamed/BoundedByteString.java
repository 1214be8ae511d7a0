/*
 * Wraps a slice of a byte array as a ByteString without copying the array. The slice is an offset
 * and a length over that array. substring returns another view over the same array, so any later
 * change to the array shows through every view built from it. equalsRange compares bytes directly
 * with literal or bounded strings and hands any other kind of string to that string's own
 * equalsRange.
 */
package unnamed;

public final class BoundedByteString extends ByteString {
    public final byte[] bytes;
    public final int length;
    public final int offset;

    public BoundedByteString(byte[] bytes, int offset, int length) {
        // Validate inputs
        ByteString.checkRange(offset, (offset + length), bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // The index is relative to the slice: with offset 5, index 2 reads bytes[7]. No check
        // against length is made here.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int partialHash(int hashCode, int length) {
        // Folds the first length bytes of the slice, starting at offset, into the running hash
        // that is passed in.
        return ByteStringHash.partialHash(hashCode, this.bytes, this.offset, length);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ByteString substring(int start, int end) {
        // The value checkRange returns is taken as the length of the new view.
        int subLength = ByteString.checkRange(start, end, this.length);
        // An empty range returns the shared EMPTY instance, not a zero-length view.
        if (subLength == 0) {
            return ByteString.EMPTY;
        }
        // Offsets add up: substring(2, 5) of a view with offset 10 starts at array index 12 and
        // still uses the same array.
        int newOffset = this.offset + start;
        return new BoundedByteString(this.bytes, newOffset, subLength);
    }

    @Override
    public final void copyTo(byte[] target, int length) {
        // Copies only the first length bytes of the slice to the start of target.
        System.arraycopy(this.bytes, this.offset, target, 0, length);
    }

    @Override
    public final void writeTo(ByteOutput output) {
        output.write(this.bytes, this.offset, this.length);
    }

    @Override
    public final boolean equalsRange(ByteString other) {
        // Only literal and bounded strings expose their arrays. For any other kind, the comparison
        // is reversed and runs in that string's equalsRange.
        if (!(other instanceof LiteralByteString) && !(other instanceof BoundedByteString)) {
            return other.equalsRange(this);
        }
        int otherSize = other.size();
        int currentLength = this.length;
        // A slice longer than other cannot match the start of other, so a range error is reported
        // with this length.
        if (currentLength > otherSize) {
            ErrorReporter2.throwRangeError(currentLength);
            return false;
        }
        if (currentLength > other.size()) {
            ErrorReporter.report(MessageTexts.format("Ran off end of other: 0, ", currentLength, other.size(), ", "));
            return false;
        }
        byte[] thisBytes = this.bytes;
        int thisOffset = this.offset;
        // Literal strings are compared from their index 0 and bounded strings from their own
        // offset. In both cases currentLength bytes are checked.
        if (other instanceof LiteralByteString) {
            LiteralByteString literal = (LiteralByteString) other;
            byte[] otherBytes = literal.bytes;
            return ByteString.equalsArrays(thisOffset, 0, currentLength, thisBytes, otherBytes);
        } else if (other instanceof BoundedByteString) {
            BoundedByteString bounded = (BoundedByteString) other;
            byte[] otherBytes = bounded.bytes;
            int otherOffset = bounded.offset;
            return ByteString.equalsArrays(thisOffset, otherOffset, currentLength, thisBytes, otherBytes);
        } else {
            return other.substring(0, currentLength).equals(this.substring(thisOffset, currentLength + thisOffset));
        }
    }
}
