/*
 * Converts packed colors from a source color space to a target one. The constructor computes a 3x3
 * matrix once, and convert applies that matrix to every color. When the two white points are
 * equal, the matrix joins the source's xyz matrix with the target's adaptedXyz matrix. Otherwise
 * each side is first adapted to a fixed reference white with the default adaptation transform.
 * convert linearizes with the source transfer function, applies the matrix, then encodes again
 * with the target's inverse transfer.
 */
package unnamed;

public final class ChromaticAdaptationTransform extends ColorSpaceTransform {
    public final ColorSpaceInfo source;
    public final ColorSpaceInfo target;
    public final float[] matrix;

    public ChromaticAdaptationTransform(ColorSpaceInfo source, ColorSpaceInfo target) {
        super(target, source, target, null);
        this.source = source;
        this.target = target;
        float[] adaptation = (float[]) RefRegistry.DEFAULT_ADAPTATION.transform;
        WhitePoint sourceWhitePoint = source.whitePoint;
        float[] outVectorXyz = source.xyz;
        WhitePoint targetWhitePoint = target.whitePoint;
        float[] adaptedXyz = target.adaptedXyz;
        // Equal white points need no chromatic adaptation, so the two color-space matrices are
        // simply joined.
        if (ContextProvider.equalsWhitePoint(sourceWhitePoint, targetWhitePoint)) {
            this.matrix = ContextProvider.multiply(adaptedXyz, outVectorXyz);
        } else {
            float[] sourceXyz = sourceWhitePoint.toXyz();
            float[] targetXyz = targetWhitePoint.toXyz();
            WhitePoint d50 = PriceFormatter.D50;
            // A source whose white is not d50 has its xyz matrix adapted from its own white to the
            // inline reference white. A source already at d50 uses its xyz matrix unchanged.
            float[] sourceToD50 = !ContextProvider.equalsWhitePoint(sourceWhitePoint, d50) ? ContextProvider.multiply(ContextProvider.adapt(adaptation, sourceXyz, new float[]{0.964212f, 1.0f, 0.825188f}), outVectorXyz) : outVectorXyz;
            // The target side mirrors the source side: target.xyz is adapted to the reference
            // white and then inverted, or adaptedXyz is reused when the target white equals d50.
            // The product maps source linear values to target linear values.
            this.matrix = ContextProvider.multiply(!ContextProvider.equalsWhitePoint(targetWhitePoint, d50) ? ContextProvider.invert(ContextProvider.multiply(ContextProvider.adapt(adaptation, targetXyz, new float[]{0.964212f, 1.0f, 0.825188f}), target.xyz)) : adaptedXyz, sourceToD50);
        }
    }

    @Override
    public final long convert(long v) {
        float v0 = ColorUnpacker.component0(v);
        float v1 = ColorUnpacker.component1(v);
        float v2 = ColorUnpacker.component2(v);
        float v3 = ColorUnpacker.component3(v);
        TransferFunction transferFunction = this.source.transfer;
        float r = (float) transferFunction.apply(v0);
        float g = (float) transferFunction.apply(v1);
        float b = (float) transferFunction.apply(v2);
        // The matrix is read column by column. Entries 0, 3 and 6 weight r, g and b for the first
        // output, 1, 4 and 7 for the second, and 2, 5 and 8 for the third. An identity matrix (1
        // at 0, 4 and 8) returns r, g and b unchanged.
        float[] matrix = this.matrix;
        TransferFunction transferFunction2 = this.target.inverseTransfer;
        // The fourth component v3 skips both the transfer functions and the matrix and is packed
        // as is in the target space.
        return ColorPacker.pack((float) transferFunction2.apply((matrix[0] * r) + (matrix[3] * g) + (matrix[6] * b)), (float) transferFunction2.apply((matrix[1] * r) + (matrix[4] * g) + (matrix[7] * b)), (float) transferFunction2.apply((matrix[2] * r) + (matrix[5] * g) + (matrix[8] * b)), v3, this.target);
    }
}
