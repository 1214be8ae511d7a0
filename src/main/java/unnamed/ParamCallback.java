/*
 * A two-argument callback that renders one item again. It casts the first argument to UiComposer
 * and ignores the second. It then calls UiHelpers.renderItem with the captured row and column,
 * plus flags built from changed with its lowest bit set and passed through BitUtils.updateFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamCallback implements Function2 {
   public final int row;
   public final int column;
   public final int changed;

   public ParamCallback(int row, int column, int changed) {
      this.row = row;
      this.column = column;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      UiComposer composer = (UiComposer) composerArg;
      int flags = BitUtils.updateFlags(this.changed | 1);
      UiHelpers.renderItem(this.row, this.column, composer, flags);
      return Unit.INSTANCE;
   }
}
