/*
 * Draw-with-content callback that first draws the node's content and then paints the brush over
 * it. When isActive is set, the brush is drawn with the center value and no shape. Otherwise the
 * first float packed in center is compared with radius. A smaller value draws the brush inside a
 * clip rectangle inset from every edge. A larger or equal value draws with the start and end
 * colors, the shape and a size from CoroutineUtils.insetSize.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FillRegionDrawer implements Function1 {
    public final DrawStyle shape;
    public final float inset;
    public final float radius;
    public final boolean isActive;
    public final BrushSpec brush;
    public final long center;
    public final long startColor;
    public final long endColor;

    public FillRegionDrawer(boolean isActive, BrushSpec brush, long center, float radius, float inset, long startColor, long endColor, DrawStyle shape) {
        this.isActive = isActive;
        this.brush = brush;
        this.center = center;
        this.radius = radius;
        this.inset = inset;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object contentDrawScope) {
        ContentScope $this$drawWithContent = (ContentScope) contentDrawScope;
        // Content goes first so that the brush strokes land on top of it.
        $this$drawWithContent.drawContent();
        DrawState drawContentHack = $this$drawWithContent.drawState;
        if (this.isActive) {
            LayoutNode.drawWithBrush($this$drawWithContent, this.brush, 0L, 0L, this.center, null, 246);
        } else {
            // center packs two floats into one long, and the high 32 bits hold the first. For
            // example, a first value of 3.0 with radius 8.0 takes the clipped path.
            if (Float.intBitsToFloat((int) (this.center >> 32)) < this.radius) {
                // Right and bottom clip edges are the draw size minus inset. For example, a 100 by
                // 80 size with inset 4 gives a clip of 4, 4, 96, 76.
                float left = Float.intBitsToFloat((int) (drawContentHack.getSize() >> 32)) - this.inset;
                float top = Float.intBitsToFloat((int) (drawContentHack.getSize() & 0xFFFFFFFFL)) - this.inset;
                EditableHelper drawContext = drawContentHack.context;
                long i = drawContext.getSize();
                // The canvas is saved before clipping, and restore sits in finally, so the clip is
                // undone even if drawing throws.
                drawContext.getCanvas().save();
                try {
                    ((RealmContext) drawContext.transform).clipRect(this.inset, this.inset, left, top, 0);
                    LayoutNode.drawWithBrush($this$drawWithContent, this.brush, 0L, 0L, this.center, null, 246);
                } finally {
                    DrawHelpers.restore(drawContext, i);
                }
            } else {
                // Only this path passes non-zero colors and a shape, with mask 208 in place of the
                // 246 used by the other two calls.
                long size = CoroutineUtils.insetSize(this.radius, this.center);
                LayoutNode.drawWithBrush($this$drawWithContent, this.brush, this.startColor, this.endColor, size, this.shape, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
