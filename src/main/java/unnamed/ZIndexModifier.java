/*
 * Layout modifier node holding a z-index. It measures its child with the incoming constraints,
 * reports the child's size and hands placement to a lambda.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNode implements MeasuringNode {
    public float zIndex;

    @Override
    public final MeasureOutcome measure(DensityProvider density, IntrinsicMeasurable measurable, long j) {
        Paint2 placeable = measurable.measure(j);
        // The node itself, not a copy of `zIndex`, goes to the placement lambda, so that lambda
        // can read the field when placement runs.
        return density.layout(placeable.width, placeable.height, EmptyMapping.INSTANCE, new PlacementLambda(placeable, this, (byte) 21));
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ")";
    }
}
