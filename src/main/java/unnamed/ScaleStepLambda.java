/*
 * A one-argument function applied to a layer scope, driven by a bottom sheet's draggable state.
 * When the offset lies below the anchor, the gap between them is the stretch. Mode 0 scales Y by
 * (height + stretch) / height, and every other mode uses the reciprocal. Both pivot at the same
 * origin, so the two scales cancel when they are nested.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleStepLambda implements Function1 {
    public final byte mode;
    public final AnimatedBottomSheetState state;

    public ScaleStepLambda(AnimatedBottomSheetState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        // A scale of 1 leaves the layer unscaled when there is no stretch.
        float fallback = 1.0F;
        AnimatedBottomSheetState state = this.state;
        TextStyleBuilder scope = (TextStyleBuilder) o;
        switch (mode) {
            case 0: {
                DraggableState draggable = state.anchoredDraggable;
                float offset = draggable.offsetState.floatValue();
                float anchor = draggable.anchors().anchorOffset();
                float stretch;
                // Stretch is positive only while the offset is less than the anchor. Example:
                // offset 80 and anchor 100 give a stretch of 20. Offsets at or past the anchor
                // give 0.
                if (offset < anchor) {
                    stretch = anchor - offset;
                } else {
                    stretch = 0.0F;
                }

                // Scale the height so that it also covers the stretch distance
                scope.setScaleY(stretch > 0.0F
                        ? (Float.intBitsToFloat((int) (scope.size & 0xffffffffL)) + stretch)
                        / Float.intBitsToFloat((int) (scope.size & 0xffffffffL)) : fallback);
                // Both modes use the origin (0.5, 0.0), so the scale and its inverse act about the
                // same point.
                scope.setTransformOrigin(Checks2.transformOrigin(0.5F, 0.0F));
                return Unit.INSTANCE;
            }
            default: {
                DraggableState draggable = state.anchoredDraggable;
                float offset = draggable.offsetState.floatValue();
                float anchor = draggable.anchors().anchorOffset();
                float stretch;
                if (offset < anchor) {
                    stretch = anchor - offset;
                } else {
                    stretch = 0.0F;
                }

                // Inverse of the stretch scale, to keep content undistorted
                scope.setScaleY(stretch > 0.0F
                        ? 1.0F / ((Float.intBitsToFloat((int) (scope.size & 0xffffffffL)) + stretch)
                        / Float.intBitsToFloat((int) (scope.size & 0xffffffffL))) : fallback);
                scope.setTransformOrigin(Checks2.transformOrigin(0.5F, 0.0F));
                return Unit.INSTANCE;
            }
        }
    }
}
