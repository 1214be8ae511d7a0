/*
 * Maps the input of an asynchronous step to the next FutureResult, with kind choosing the branch.
 * For kind 0 the input is a Boolean. Any other kind treats the input as a cached program and hands
 * it to the owner's ProgramUpdater.
 */
package unnamed;

public final class ResultMapper implements Mapper {
   public final byte kind;
   public final ads_mobile_sdk.m24 owner;

   public ResultMapper(ads_mobile_sdk.m24 owner, byte kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final FutureResult apply(Object input) {
      byte kind = this.kind;
      ads_mobile_sdk.m24 owner = this.owner;
      switch (kind) {
         case 0:
            // A null input throws NullPointerException when it is unboxed. A false input records
            // an event and returns an already completed no-op result. A true input continues
            // through the owner's method with argument 0.
            if (!(Boolean) input) {
               owner.d.b(ads_mobile_sdk.ir0.EVENT_ID_PRIMARY_UPDATE_PROGRAM_NOOP_LOCAL_PROGRAM_STILL_VALID);
               return SharedHelpers.immediateFuture(ads_mobile_sdk.l24.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
            }
            return owner.c(0);
         default:
            ads_mobile_sdk.ms0 cachedProgram = (ads_mobile_sdk.ms0) input;
            ProgramUpdater updater = owner.c;
            // Type code 2 passes two values to update, and code 3 passes three values to
            // updateWithBase. Any other code reports failure through ErrorReporter.fail and
            // returns null.
            if (cachedProgram.x$1() == 2) {
               return updater.update(cachedProgram.w(), cachedProgram.v().i());
            } else if (cachedProgram.x$1() == 3) {
               return updater.updateWithBase(cachedProgram.w(), cachedProgram.y().i(), cachedProgram.v().i());
            } else {
               ErrorReporter.fail("Unreachable");
               return null;
            }
      }
   }
}
