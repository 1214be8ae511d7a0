/*
 * Leading-margin span that takes no margin width and, on the last line of a layout when that line
 * is ellipsized, shifts the canvas horizontally by the sum of the line's start and end insets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final int getLeadingMargin(boolean first) {
        // A margin of zero keeps the line width unchanged; the span only acts through the
        // translation during drawing.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        // Only the last line is considered, e.g. in a three-line layout only the line at index 2.
        if (lineForOffset == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = TextLayoutCache.cache;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float startInset = LayoutMetrics.startInset(layout, lineForOffset, paint);
                // The start and end insets are added into one offset; e.g. 4 + 6 gives a shift of
                // 10 pixels.
                float f = LayoutMetrics.endInset(layout, lineForOffset, paint) + startInset;
                // A total of exactly zero leaves the canvas untouched.
                if (f == 0.0f) {
                    return;
                }
                canvas.getClass();
                // No save or restore happens here, so the translation stays on the canvas after
                // this method returns.
                canvas.translate(f, 0.0f);
            }
        }
    }
}
