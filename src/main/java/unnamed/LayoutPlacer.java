/*
 * Placement step that positions up to five measured children inside a container of known width and
 * height. Background and overlay sit at the origin. The content is centered horizontally with
 * padding and raised by contentInset from the bottom. The bottom node is aligned to the bottom
 * edge, and the trailing node is placed only when a range is present.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacer implements Function1 {
    public final MeasurableNode backgroundNode;
    public final MeasurableNode overlayNode;
    public final MeasurableNode contentNode;
    public final int containerWidth;
    public final Padding padding;
    public final MeasureScope scope;
    public final int containerHeight;
    public final int contentInset;
    public final MeasurableNode bottomNode;
    public final TextRange range;
    public final MeasurableNode trailingNode;
    public final Integer trailingInset;

    public LayoutPlacer(MeasurableNode backgroundNode, MeasurableNode overlayNode, MeasurableNode contentNode, int containerWidth, Padding padding, MeasureScope scope, int containerHeight, int contentInset, MeasurableNode bottomNode, TextRange range, MeasurableNode trailingNode, Integer trailingInset) {
        this.backgroundNode = backgroundNode;
        this.overlayNode = overlayNode;
        this.contentNode = contentNode;
        this.containerWidth = containerWidth;
        this.padding = padding;
        this.scope = scope;
        this.containerHeight = containerHeight;
        this.contentInset = contentInset;
        this.bottomNode = bottomNode;
        this.range = range;
        this.trailingNode = trailingNode;
        this.trailingInset = trailingInset;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NodeScope nodeScope = (NodeScope) obj;
        NodeScope.placeDefault(nodeScope, this.backgroundNode, 0, 0);
        nodeScope.place(this.overlayNode, 0, 0, 0.0f);
        MeasurableNode measurableNode = this.contentNode;
        int i2 = measurableNode.width;
        // Free horizontal space: a containerWidth of 200 with content width 100 leaves 100.
        int i3 = this.containerWidth - i2;
        LayoutScope layoutScope = this.scope;
        LayoutDirection layoutDirection = layoutScope.getLayoutDirection();
        Padding padding = this.padding;
        // Center the content horizontally between the left and right padding.
        int x = (padding.calculateLeft(layoutScope, layoutDirection) + i3 - padding.calculateRight(layoutScope, layoutScope.getLayoutDirection())) / 2;
        int i4 = this.containerHeight;
        // The content's top sits contentInset above the container's bottom.
        nodeScope.place(measurableNode, x, i4 - this.contentInset, 0.0f);
        MeasurableNode measurableNode2 = this.bottomNode;
        // The bottom node's top is its own height above the bottom, so its lower edge meets the
        // container's.
        nodeScope.place(measurableNode2, 0, i4 - measurableNode2.height, 0.0f);
        TextRange textRange = this.range;
        if (textRange != null) {
            int offset = textRange.offset;
            Integer num = this.trailingInset;
            // trailingInset is unboxed here, so it must be non-null whenever range is; the x
            // position comes straight from the range offset.
            nodeScope.place(this.trailingNode, offset, i4 - num.intValue(), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
