/*
 * An immutable value made of seconds and nanoseconds. Equality compares both fields, and the hash
 * mixes them with the usual multiplier of 31.
 */
package unnamed;

public final class Timestamp implements TimestampValue {
   public final long seconds;
   public final int nanoSeconds;

   public Timestamp(long seconds, int nanoSeconds) {
      this.seconds = seconds;
      this.nanoSeconds = nanoSeconds;
   }

   @Override
   public final long getSeconds() {
      return this.seconds;
   }

   @Override
   public final int getNanoSeconds() {
      return this.nanoSeconds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Timestamp)) {
         return false;
      } else {
         Timestamp that = (Timestamp) other;
         // Fields are compared as given, with no normalization. So 0 seconds with 1000000000
         // nanoseconds is not equal to 1 second with 0 nanoseconds.
         if (this.seconds != that.seconds) {
            return false;
         } else {
            return this.nanoSeconds == that.nanoSeconds;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: for seconds 1 and nanoSeconds 5, Long.hashCode(1) is 1 because it XORs the high
      // and low halves. The result is then 1 * 31 + 5 = 36.
      int result = Long.hashCode(this.seconds);
      result = result * 31 + Integer.hashCode(this.nanoSeconds);
      return result;
   }

   @Override
   public final String toString() {
      return "TimestampImpl(seconds=" + this.seconds + ", nanoSeconds=" + this.nanoSeconds + ')';
   }
}
