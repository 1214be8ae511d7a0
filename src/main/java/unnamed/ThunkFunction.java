/*
 * A no-argument function whose result depends on kind. Kind 0 builds caller parameters from source
 * with true. Kind 1 builds them with false only when source has a receiver, and otherwise returns
 * the source's fallback. Any other kind resolves source against its owner.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThunkFunction implements Function0 {
   public final byte kind;
   public final CallableInfo source;

   public ThunkFunction(CallableInfo source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      CallableInfo source = this.source;
      switch (kind) {
         case 0:
            return AppHelpersKt.buildCallerParameters(source, true);
         case 1:
            return UiHelpers.hasReceiver(source) ? AppHelpersKt.buildCallerParameters(source, false) : source.getFallback();
         default:
            return ModelClassKotlin.resolveFor(source.getOwner(), source);
      }
   }
}
