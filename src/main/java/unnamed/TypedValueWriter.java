/*
 * Closeable sink of typed values; every write except writeInt also takes an index.
 */
package unnamed;

import java.io.Closeable;

public interface TypedValueWriter extends Closeable {
   void writeBytes(byte[] value, int index);

   void writeDouble(int index, double value);

   void writeInt(int value);

   void writeLong(int index, long value);

   void writeString(int index, String value);
}
