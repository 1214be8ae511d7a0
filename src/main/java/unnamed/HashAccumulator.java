/*
 * Holder that pairs a hash source with a byte count and a finished flag; one constructor takes a
 * MessageDigest and leaves finished false, the other takes a KotlinTypeRef and sets the flag
 * explicitly.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class HashAccumulator {
   public final Object hashSource;
   public final int byteCount;
   public boolean finished;

   public HashAccumulator(MessageDigest hashSource, int byteCount) {
      ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN);
      this.hashSource = hashSource;
      this.byteCount = byteCount;
   }

   public HashAccumulator(KotlinTypeRef hashSource, int byteCount, boolean finished) {
      this.hashSource = hashSource;
      this.byteCount = byteCount;
      this.finished = finished;
   }
}
