/*
 * Lays out children in wrapped lines. Each child is measured with the incoming constraints and
 * joins the current line until adding it, plus main-axis spacing, would pass the maximum main
 * size. measure keeps its running totals in MutableInt holders that flushLine updates in place, so
 * the argument order at each call decides which total takes which role. The widest line becomes
 * the reported width, and the summed line heights with cross-axis spacing become the reported
 * height.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FlowMeasurePolicy implements MeasurePolicy {
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;

    public FlowMeasurePolicy(float mainAxisSpacing, float crossAxisSpacing) {
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
    }

    // Closes the current line, records its positions and resets the line counters
    public static final void flushLine(ArrayList lines, MutableInt mainOffset, DensityProvider density, float spacing, ArrayList currentLine, ArrayList crossPositions, MutableInt crossOffset, ArrayList mainPositions, MutableInt currentLineSize, MutableInt currentLineCross) {
        // Spacing goes only between lines, so the first flushed line starts at the current value
        // of its mainOffset parameter.
        if (!lines.isEmpty()) {
            int current = mainOffset.value;
            mainOffset.value = density.toPx(spacing) + current;
        }
        // Lines are appended, so lines and both position lists are all oldest-first.
        lines.add(ListUtils.toList(currentLine));
        crossPositions.add(crossOffset.value);
        mainPositions.add(mainOffset.value);
        mainOffset.value += crossOffset.value;
        currentLineSize.value = Math.max(currentLineSize.value, currentLineCross.value);
        currentLine.clear();
        currentLineCross.value = 0;
        crossOffset.value = 0;
    }

    @Override
    public final MeasureResult measure(DensityProvider density, List measurables, long constraints) {
        ArrayList lines = new ArrayList();
        ArrayList crossPositions = new ArrayList();
        ArrayList mainPositions = new ArrayList();
        MutableInt mainOffset = new MutableInt();
        MutableInt crossOffset = new MutableInt();
        ArrayList currentItems = new ArrayList();
        MutableInt currentLineSize = new MutableInt();
        MutableInt currentLineCross = new MutableInt();
        int size = ((Collection) measurables).size();
        for (int i = 0; i < size; i++) {
            MeasurableNode placeable = ((IntrinsicMeasurable) measurables.get(i)).measure(constraints);
            boolean empty = currentItems.isEmpty();
            float mainAxisSpacing = this.mainAxisSpacing;
            // An item on an empty line is never wrapped, so a child wider than the maximum still
            // gets a line of its own.
            if (!empty) {
                int lineSize = currentLineSize.value;
                if (density.toPx(mainAxisSpacing) + lineSize + placeable.width > Constraints.maxMainSize(constraints)) {
                    flushLine(lines, crossOffset, density, this.crossAxisSpacing, currentItems, crossPositions, currentLineCross, mainPositions, mainOffset, currentLineSize);
                }
            }
            if (!currentItems.isEmpty()) {
                int lineSize = currentLineSize.value;
                currentLineSize.value = density.toPx(mainAxisSpacing) + lineSize;
            }
            currentItems.add(placeable);
            currentLineSize.value += placeable.width;
            currentLineCross.value = Math.max(currentLineCross.value, placeable.height);
        }
        // The last line is still open after the loop; with no children nothing is flushed and both
        // totals stay 0.
        if (!currentItems.isEmpty()) {
            flushLine(lines, crossOffset, density, this.crossAxisSpacing, currentItems, crossPositions, currentLineCross, mainPositions, mainOffset, currentLineSize);
        }
        // The reported width is at least the constraint maximum, even when the content is
        // narrower; the height is the content's, at least the constraint minimum.
        int max = Math.max(mainOffset.value, Constraints.maxWidth(constraints));
        int max1 = Math.max(crossOffset.value, Constraints.minHeight(constraints));
        FlowResult result1;
        FlowResult result2 = result1 = new FlowResult(lines, density, this.mainAxisSpacing, max, mainPositions);
        return density.layout(max, max1, Arrangement.Default, result2);
    }
}
