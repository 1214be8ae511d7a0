/*
 * Immutable value that holds an indicator, an int value and a tap callback, with equality and
 * hashing built from all three. The indicator is compared by reference and the callback with
 * ContinuationUtils.isEqual.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FactorCell {
   public final Factor indicator;
   public final int value;
   public final Function1 onTap;

   public FactorCell(Factor indicator, int value, Function1 onTap) {
      // Both getClass calls throw NullPointerException at once for a null indicator or callback.
      indicator.getClass();
      onTap.getClass();
      this.indicator = indicator;
      this.value = value;
      this.onTap = onTap;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FactorCell)) {
         return false;
      } else {
         FactorCell cell = (FactorCell)other;
         if (this.indicator != cell.indicator) {
            return false;
         } else if (this.value != cell.value) {
            return false;
         } else {
            return ContinuationUtils.isEqual(this.onTap, cell.onTap);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The indicator hash times 31 is mixed with value, and then the callback hash is added.
      int result = this.indicator.hashCode() * 31;
      int mixed = CommonUtils.mixHash(this.value, result, 31);
      return this.onTap.hashCode() + mixed;
   }

   @Override
   public final String toString() {
      return "FactorCell(indicator=" + this.indicator + ", value=" + this.value + ", onTap=" + this.onTap + ")";
   }
}
