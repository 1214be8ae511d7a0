/*
 * Value type for a vertical bias between the start and end of a span.
 */
package unnamed;

public final class VerticalBias {
   public final float bias;

   public VerticalBias(float bias) {
      this.bias = bias;
   }

   /**
    * Returns an offset from start, not an absolute position: bias -1 gives 0, 0 gives half the
    * span and 1 the whole span. Example: start 0, end 100 and bias 0.5 give round(1.5 * 50) = 75.
    */
   public final int calculatePosition(int start, int end) {
      return Math.round((1.0F + this.bias) * ((float) (end - start) / 2.0F));
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalBias)) {
         return false;
      } else {
         VerticalBias that = (VerticalBias) other;
         // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which agrees
         // with Float.hashCode.
         return Float.compare(this.bias, that.bias) == 0;
      }
   }

   public int hashCode() {
      return Float.hashCode(this.bias);
   }

   public String toString() {
      return "Vertical(bias=" + this.bias + ")";
   }
}
