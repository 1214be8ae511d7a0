/*
 * Adapts target.b to a two-argument function: invoke casts its arguments to an nz2 and an Integer,
 * then calls target.b with the stored callback, that nz2 and fd6.U(7), and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntDispatchFunction implements Function2 {
   public final byte type;
   public final z80 target;
   public final Function0 callback;

   public IntDispatchFunction(z80 target, Function0 callback, int flags, byte type) {
      this.type = type;
      this.target = target;
      this.callback = callback;
   }

   private Unit invokeType0(nz2 composer, int changed) {
      int updatedFlags = fd6.U(7);
      this.target.b(this.callback, composer, updatedFlags);
      return Unit.INSTANCE;
   }

   private Unit invokeType1(nz2 composer, int changed) {
      int updatedFlags = fd6.U(7);
      this.target.b(this.callback, composer, updatedFlags);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Type 0 selects invokeType0 and every other byte value selects invokeType1; both make the
      // same call.
      switch(this.type) {
      case 0:
         return this.invokeType0((nz2)composer, ((Integer)changed).intValue());
      default:
         return this.invokeType1((nz2)composer, ((Integer)changed).intValue());
      }
   }
}
