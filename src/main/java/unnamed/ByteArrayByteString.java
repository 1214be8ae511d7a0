/*
 * Byte string backed by a byte array and read from offset() onward; offset() is 0 here, and
 * subclasses can override it. equals accepts any RangeChecks of the same size and short-circuits
 * on identity and on emptiness. Between two ByteArrayByteString instances it first rejects on
 * cached hashes, then compares the bytes one by one. Any other kind is asked to compare itself
 * against this string.
 */
package unnamed;

import java.util.Iterator;

public class ByteArrayByteString extends RangeChecks {
    public final byte[] bytes;

    public ByteArrayByteString(byte[] bArr) {
        // A hash of 0 means none is cached yet, and equals treats 0 as unknown.
        this.hash = 0;
        // Throws NullPointerException on a null array before it is stored.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public void copyTo(byte[] bArr, int i) {
        // Copies the first i bytes of the array into the start of bArr.
        System.arraycopy(this.bytes, 0, bArr, 0, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RangeChecks) || size() != ((RangeChecks) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof ByteArrayByteString) {
            ByteArrayByteString byteArrayByteString = (ByteArrayByteString) obj;
            int i = this.hash;
            int i2 = byteArrayByteString.hash;
            // Two nonzero cached hashes that differ prove the contents differ; for example, hashes
            // 5 and 9 return false without reading any bytes.
            if (i == 0 || i2 == 0 || i == i2) {
                int size = size();
                if (size <= byteArrayByteString.size()) {
                    if (size > byteArrayByteString.size()) {
                        throw new IllegalArgumentException(StringFormat.builderOf("Ran off end of other: 0, ", size, ", ").append(byteArrayByteString.size()).toString());
                    }
                    byte[] bArr = byteArrayByteString.bytes;
                    int end = offset() + size;
                    int index = offset();
                    int otherIndex = byteArrayByteString.offset();
                    // Walks both arrays from their own offsets for size bytes and stops at the
                    // first mismatch.
                    while (index < end) {
                        if (this.bytes[index] != bArr[otherIndex]) {
                            return false;
                        }
                        index++;
                        otherIndex++;
                    }
                    return true;
                }
                RealmErrors.rangeError(size, size());
                return false;
            }
            return false;
        }
        return obj.equals(this);
    }

    public int offset() {
        return 0;
    }

    public byte getByte(int i) {
        return this.bytes[i];
    }

    @Override
    public final Iterator iterator() {
        return new ByteArrayIterator(this);
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
