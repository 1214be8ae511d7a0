/*
 * Layout node that rebuilds its SizeCalculator whenever consumed insets are applied, then
 * invalidates measurement. Measuring asks that calculator for a size and lays out with the child's
 * measured width and that size as height.
 */
package unnamed;

public final class CustomLayoutNode extends ConsumedInsetsNode implements LayoutModifier {
    public SlotProvider contentSlots;
    public MeasureSettings measureState;
    public SizeCalculator sizeCalculator;

    @Override
    public final void applyConsumedInsets() {
        // Built before the super call and the invalidation, so the remeasure that follows already
        // uses the new contentSlots and insets.
        this.sizeCalculator = new SizeCalculatorImpl(this.contentSlots, this.defaultInsets);
        super.applyConsumedInsets();
        NodeUtils.invalidateMeasure(this);
    }

    @Override
    public final MeasureResult measure(DensityProvider measure, IntrinsicMeasurable intrinsicMeasurable, long constraints) {
        SizeCalculator sizeCalculator = this.sizeCalculator;
        // Throws NullPointerException here if measureState was never set.
        this.measureState.getClass();
        int size = sizeCalculator.calculateSize(measure);
        AlignmentLines alignmentLines = AlignmentLines.EMPTY;
        // A size of 0 gives a 0 by 0 layout, and the child is never measured.
        if (size == 0) {
            return measure.layout(0, 0, alignmentLines, new PlacementAction((byte) 22));
        }
        Paint2 placeable = intrinsicMeasurable.measure(ConstraintUtils.create(constraints, 0, 0, size, size, 3));
        // The height is the calculated size, while the width is whatever the child reports.
        return measure.layout(placeable.width, size, alignmentLines, new SwitchLambda2(placeable, (byte) 6));
    }
}
