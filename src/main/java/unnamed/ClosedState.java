/*
 * Channel state recording the Throwable that closed it; equality and hashing depend only on that
 * cause, and toString renders it as Closed(cause).
 */
package unnamed;

public final class ClosedState extends ChannelState {

   public final Throwable cause;

   public ClosedState(Throwable cause) {
      super();
      this.cause = cause;
   }

   @Override
   public final boolean equals(Object object) {
      boolean b;
      if (object instanceof ClosedState && ContinuationUtils.areEqual(this.cause, ((ClosedState)object).cause)) {
         b = true;
      } else {
         b = false;
      }

      return b;
   }

   @Override
   public final int hashCode() {
      int i;
      Throwable throwable = this.cause;
      // A null cause hashes to 0 instead of throwing.
      if (throwable != null) {
         i = throwable.hashCode();
      } else {
         i = 0;
      }

      return i;
   }

   @Override
   public final String toString() {
      return "Closed(" + this.cause + ')';
   }
}
