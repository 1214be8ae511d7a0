/*
 * Declares the drawing, clipping and transform calls that a canvas recorder accepts, plus a static
 * helper that clips to a RectBounds. Rectangles are passed as four floats or as a RectBounds,
 * while drawArc, drawImageRect and drawLine take their points and sizes as single long values.
 */
package unnamed;

public interface CanvasRecord {
    /**
     * Passes the four edges in left, top, right, bottom order and always uses clipOp 1.
     */
    static void clipToBounds(CanvasRecord canvasRecord, RectBounds bounds) {
        canvasRecord.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom, 1);
    }

    void drawImage(ImageData image, PaintSpec paint);

    void scale(float x, float y);

    void rotate(float degrees);

    void drawArc(float radius, long center, PaintSpec paint);

    void drawImageRect(ImageData image, long srcOffset, long srcSize, long dstSize, PaintSpec paint);

    void drawPath(PathData path, PaintSpec paint);

    void drawRoundRectWithPaint(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintSpec paint);

    void restore();

    void drawLine(long start, long end, PaintSpec paint);

    void endLayer();

    void drawOval(float left, float top, float right, float bottom, PaintSpec paint);

    void setMatrix(float[] matrix);

    void clipPath(PathData path);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void skew(float x, float y);

    void resetClip();

    void drawRectWithPaint(RectBounds bounds, PaintSpec paint);

    void save();

    void drawEllipse(float left, float top, float right, float bottom, float start, float sweep, PaintSpec paint);
}
