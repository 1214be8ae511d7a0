/*
 * Presents the range offset..offset+length of the backing array as its own byte string, with index
 * i mapped to bytes[offset+i]; the range is checked once in the constructor.
 */
package unnamed;

public final class ByteArraySlice extends ByteArrayByteString {
   public final int offset;
   public final int length;

   public ByteArraySlice(byte[] bytes, int offset, int length) {
      super(bytes);
      RangeChecks.checkRange(offset, offset + length, bytes.length);
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final byte byteAt(int index) {
      int length = this.length;
      // Negative when index < 0 or index >= length.
      if ((length - (index + 1) | index) < 0) {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(StringUtils.concat(index, "Index < 0: "));
         }
         throw new ArrayIndexOutOfBoundsException(CommonUtils.concatMixed("Index > length: ", index, length, ", "));
      }

      int position = this.offset + index;
      return this.bytes[position];
   }

   @Override
   public final void copyTo(byte[] dest, int length) {
      // Copies the first length bytes of the slice into dest, starting at dest position 0.
      System.arraycopy(this.bytes, this.offset, dest, 0, length);
   }

   @Override
   public final int offset() {
      return this.offset;
   }

   @Override
   public final byte getByte(int index) {
      int position = this.offset + index;
      return this.bytes[position];
   }

   @Override
   public final int size() {
      return this.length;
   }
}
