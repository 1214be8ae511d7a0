/*
 * Two static helpers cast the given state to CommandSink and submit a wrapped reset built with
 * Magnitude.ZERO, one primary and one secondary. A state that is not a CommandSink throws
 * ClassCastException.
 */
package unnamed;

public interface ZeroableState extends ParentInterface {
   static void resetPrimary(ZeroableState state) {
      ((CommandSink) state).submit(new WrappedCommand(new PrimaryReset(Magnitude.ZERO)));
   }

   static void resetSecondary(ZeroableState state) {
      ((CommandSink) state).submit(new WrappedCommand(new SecondaryReset(Magnitude.ZERO)));
   }
}
