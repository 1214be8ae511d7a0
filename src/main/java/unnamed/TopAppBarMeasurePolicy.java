/*
 * Layout policy for a bar with three children found by layout id: "navigationIcon", "actionIcons"
 * and "title". Minimum intrinsic sizes add up every child, while maximum intrinsic sizes take the
 * largest child but never less than spacing in pixels. measure sizes the two icon groups first,
 * gives the title the width left between them, and derives the bar height from the title, spacing
 * and the scroll offset from scrollHeightProvider before handing all three placeables to
 * TopAppBarPlacement.
 */
package unnamed;

import java.util.List;

public final class TopAppBarMeasurePolicy implements LayoutMeasurePolicy {
   public final FloatSupplier scrollHeightProvider;
   public final VerticalAligner verticalAlignment;
   public final int maxActions;
   public final float spacing;

   public TopAppBarMeasurePolicy(FloatSupplier scrollHeightProvider, VerticalAligner verticalAlignment, int maxActions, float spacing) {
      this.scrollHeightProvider = scrollHeightProvider;
      this.verticalAlignment = verticalAlignment;
      this.maxActions = maxActions;
      this.spacing = spacing;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicMeasureContext scope, List measurables, int width) {
      // Sums every child's minimum height for the given width, and an empty list gives 0; children
      // of 24 and 28 give 52.
      int size = measurables.size();
      int total = 0;
      for (int i = 0; i < size; i++) {
         total += ((IntrinsicMeasurable)measurables.get(i)).minIntrinsicHeight(width);
      }
      return total;
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicMeasureContext scope, List measurables, int height) {
      // Same summation across widths: the widths 48, 120 and 96 give 264.
      int size = measurables.size();
      int total = 0;
      for (int i = 0; i < size; i++) {
         total += ((IntrinsicMeasurable)measurables.get(i)).minIntrinsicWidth(height);
      }
      return total;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicMeasureContext scope, List measurables, int width) {
      // The tallest child wins, but the result is never below spacing rounded to pixels: with
      // spacing 64 px, children of 24 and 28 give 64, a 72 child gives 72, and an empty list gives
      // 64.
      int verticalPadding = scope.roundToPx(this.spacing);
      boolean empty = measurables.isEmpty();
      int fallback = 0;
      Integer maxSize;
      if (empty) {
         maxSize = null;
      } else {
         maxSize = ((IntrinsicMeasurable)measurables.get(0)).maxIntrinsicHeight(width);
         int size = measurables.size();
         int index = 1;
         int lastIndex = size - 1;
         // With one child the loop is skipped and that child's value stands; otherwise compareTo
         // replaces the running maximum only on a strictly larger value.
         if (1 <= lastIndex) {
            while (true) {
               Integer candidate = ((IntrinsicMeasurable)measurables.get(index)).maxIntrinsicHeight(width);
               if (candidate.compareTo(maxSize) > 0) {
                  maxSize = candidate;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }

      return Math.max(verticalPadding, maxSize != null ? maxSize.intValue() : fallback);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicMeasureContext scope, List measurables, int height) {
      // Width counterpart of maxIntrinsicHeight, floored by the same spacing value rounded to
      // pixels.
      int verticalPadding = scope.roundToPx(this.spacing);
      boolean empty = measurables.isEmpty();
      int fallback = 0;
      Integer maxSize;
      if (empty) {
         maxSize = null;
      } else {
         maxSize = ((IntrinsicMeasurable)measurables.get(0)).maxIntrinsicWidth(height);
         int size = measurables.size();
         int index = 1;
         int lastIndex = size - 1;
         if (1 <= lastIndex) {
            while (true) {
               Integer candidate = ((IntrinsicMeasurable)measurables.get(index)).maxIntrinsicWidth(height);
               if (candidate.compareTo(maxSize) > 0) {
                  maxSize = candidate;
               }
               if (index == lastIndex) {
                  break;
               }
               index++;
            }
         }
      }

      return Math.max(verticalPadding, maxSize != null ? maxSize.intValue() : fallback);
   }

   @Override
   public final MeasureOutcome measure(MeasureContext scope, List measurables, long constraints) {
      int size = measurables.size();
      int layoutHeight = 0;
      for (int i = 0; i < size; i++) {
         // Each search loop stops at the first child with a matching id, so later duplicates are
         // ignored; a missing id reaches the matching "no element" throw below.
         IntrinsicMeasurable navigationIcon = (IntrinsicMeasurable)measurables.get(i);
         if (Objects2.areEqual(LayoutIds.layoutId(navigationIcon), "navigationIcon")) {
            // Both icon groups are measured before the title, because the title's width depends on
            // their widths.
            MeasurableNode navigationIconPlaceable = navigationIcon.measure(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 14));
            int actionSize = measurables.size();
            for (int j = 0; j < actionSize; j++) {
               IntrinsicMeasurable actionIcons = (IntrinsicMeasurable)measurables.get(j);
               if (Objects2.areEqual(LayoutIds.layoutId(actionIcons), "actionIcons")) {
                  MeasurableNode actionIconsPlaceable = actionIcons.measure(ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 14));
                  int maxTitleWidth;
                  // An unbounded width passes straight through to the title; otherwise the title
                  // gets the width the icons leave: a maximum of 400 with navigation 48 and
                  // actions 96 gives 256, and icons wider than the bar clamp it to 0.
                  if (ConstraintsUtil.maxWidth(constraints) == Integer.MAX_VALUE) {
                     maxTitleWidth = ConstraintsUtil.maxWidth(constraints);
                  } else {
                     maxTitleWidth = ConstraintsUtil.maxWidth(constraints) - navigationIconPlaceable.width - actionIconsPlaceable.width;
                     if (maxTitleWidth < 0) {
                        maxTitleWidth = 0;
                     }
                  }
                  int titleSize = measurables.size();
                  for (int k = 0; k < titleSize; k++) {
                     IntrinsicMeasurable title = (IntrinsicMeasurable)measurables.get(k);
                     if (Objects2.areEqual(LayoutIds.layoutId(title), "title")) {
                        MeasurableNode titlePlaceable = title.measure(ConstraintsUtil.copy(constraints, 0, maxTitleWidth, 0, 0, 12));
                        AlignmentMarker baselineLine = AlignmentLines.BASELINE;
                        // Integer.MIN_VALUE means the title reports no baseline, so 0 is used
                        // instead.
                        int titleBaseline = titlePlaceable.alignmentPosition(baselineLine) != Integer.MIN_VALUE ? titlePlaceable.alignmentPosition(baselineLine) : 0;
                        float scrollHeight = this.scrollHeightProvider.invoke();
                        // A NaN scroll height counts as no offset; any other value is rounded to
                        // whole pixels.
                        int heightOffset = Float.isNaN(scrollHeight) ? 0 : MathUtils.roundToInt(scrollHeight);
                        // The container is at least spacing tall: spacing 64 px with a 28 px title
                        // gives 64.
                        int containerHeight = Math.max(scope.roundToPx(this.spacing), titlePlaceable.height);
                        // An unbounded height ignores the scroll offset; otherwise the offset is
                        // added, and a negative sum leaves the height at 0: offsets of -20 and -80
                        // on 64 give 44 and 0.
                        if (ConstraintsUtil.maxHeight(constraints) == Integer.MAX_VALUE) {
                           layoutHeight = containerHeight;
                        } else {
                           int offsetHeight = heightOffset + containerHeight;
                           if (offsetHeight >= 0) {
                              layoutHeight = offsetHeight;
                           }
                        }
                        // The bar always reports the full maximum width of the constraints.
                        int layoutWidth = ConstraintsUtil.maxWidth(constraints);
                        // The placement receives both the container height and the offset-adjusted
                        // layout height, together with the title baseline.
                        TopAppBarPlacement placement = new TopAppBarPlacement(navigationIconPlaceable, layoutHeight, titlePlaceable, actionIconsPlaceable, constraints, scope, this, titleBaseline, containerHeight);
                        return scope.layout(layoutWidth, layoutHeight, EmptyMapHolder.EMPTY, placement);
                     }
                  }
                  throw Exceptions.noSuchElement("Collection contains no element matching the predicate.");
               }
            }
            throw Exceptions.noSuchElement("Collection contains no element matching the predicate.");
         }
      }
      // Reached when no child has the "navigationIcon" id; the two throws above cover a missing
      // "actionIcons" or "title".
      throw Exceptions.noSuchElement("Collection contains no element matching the predicate.");
   }
}
