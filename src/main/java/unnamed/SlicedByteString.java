/*
 * Presents a range of a byte array as a byte string without copying it. The array reference, start
 * offset and length are stored as given, and each accessor turns a slice position into an array
 * position by adding offset. Substrings share the same array. Equality with another array-backed
 * or sliced string compares the two backing ranges directly.
 */
package unnamed;

import java.io.IOException;

public final class SlicedByteString extends ByteStringBase {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public SlicedByteString(byte[] bytes, int offset, int length) {
        // The range is checked against the whole array before any field is set.
        ByteString.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int index) {
        // The index is relative to the slice, so byteAt(0) reads bytes[offset].
        return bytes[offset + index];
    }

    @Override
    public final int partialHash(int h, int end) {
        return ByteArrayUtil.hashBytes(h, bytes, offset, end);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final ByteStringBase substring(int begin, int end) {
        int size = ByteString.checkRange(begin, end, length);
        // An empty range returns the shared EMPTY string instead of a zero-length slice.
        if (size == 0) {
            return ByteString.EMPTY;
        }
        // Example: substring(2, 5) of a slice at offset 4 starts at array index 6 of the same
        // array.
        int newOffset = offset + begin;
        return new SlicedByteString(bytes, newOffset, size);
    }

    @Override
    public final ByteStringFactory.Reader newCodedInput() {
        int offset = this.offset;
        int length = this.length;
        return ByteStringFactory.wrap(bytes, offset, length);
    }

    @Override
    public final void copyTo(byte[] target, int count) {
        int offset = this.offset;
        // Copies count bytes from the slice's start into target, beginning at index 0.
        System.arraycopy(this.bytes, offset, target, 0, count);
    }

    @Override
    public final void writeTo(RequestBase output) throws IOException {
        int offset = this.offset;
        int length = this.length;
        output.writeBytes(this.bytes, offset, length);
    }

    @Override
    public final boolean equalsInternal(ByteString other) {
        boolean isArrayString = other instanceof ByteArrayString;
        // Other implementations are asked to compare themselves against this slice.
        if (!isArrayString && !(other instanceof SlicedByteString)) {
            return other.equalsInternal(this);
        }
        int otherSize = other.size();
        int length = this.length;
        // Only the first length bytes of other are compared, so other must be at least as long; a
        // shorter other goes to throwOutOfRange.
        if (length <= otherSize) {
            if (length <= other.size()) {
                byte[] bytes = this.bytes;
                int offset = this.offset;
                if (isArrayString) {
                    return ByteString.rangeEquals(offset, 0, length, bytes, ((ByteArrayString) other).bytes);
                }
                if (other instanceof SlicedByteString) {
                    SlicedByteString sliced = (SlicedByteString) other;
                    byte[] otherBytes = sliced.bytes;
                    return ByteString.rangeEquals(offset, sliced.offset, length, bytes, otherBytes);
                }
                return other.substring(0, length).equals(substring(offset, length + offset));
            }
            ErrorReporter.report(CommonUtils.concatLong("Ran off end of other: 0, ", length, other.size(), ", "));
            return false;
        }
        RealmErrors.throwOutOfRange(length);
        return false;
    }
}
