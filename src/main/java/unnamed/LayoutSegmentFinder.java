/*
 * Adapts a SegmentLayout to Android's SegmentFinder by forwarding each boundary query unchanged,
 * so every offset returned, including the result when no boundary exists, comes straight from the
 * layout.
 */
package unnamed;

import android.text.SegmentFinder;

public final class LayoutSegmentFinder extends SegmentFinder {

   public final SegmentLayout layout;

   public LayoutSegmentFinder(SegmentLayout layout) {
      super();
      this.layout = layout;
   }

   @Override
   public final int nextEndBoundary(int i) {
      return this.layout.nextEndBoundary(i);
   }

   @Override
   public final int nextStartBoundary(int i) {
      return this.layout.nextStartBoundary(i);
   }

   @Override
   public final int previousEndBoundary(int i) {
      return this.layout.previousEndBoundary(i);
   }

   @Override
   public final int previousStartBoundary(int i) {
      return this.layout.previousStartBoundary(i);
   }
}
