package unnamed;

import android.view.ViewParent;

import kotlin.jvm.functions.Function2;

/**
 * Layer that keeps its {@link LayerParams} in sync with its size, position, pivot and
 * transform properties, and registers itself with the owning view while it is dirty.
 */
public final class RenderLayer implements LayerHost {

    public LayerParams state;

    public final RenderContext drawScope;

    public final SemanticsOwnerHolder view;

    public Function2 drawBlock;

    public DensityProvider density;

    public long size;

    /**
     * Transform matrix built from the layer's properties.
     */
    public final float[] matrix;

    /**
     * Inverse of {@link #matrix}; its first element is NaN when the matrix cannot be inverted.
     */
    public float[] inverseMatrix;

    /**
     * Whether {@link #inverseMatrix} has to be recomputed before it is used.
     */
    public boolean isInverseDirty;

    public boolean isMatrixDirty;

    /**
     * Whether this layer is registered with the view as needing an update.
     */
    public boolean isLayerAttached;

    public boolean hasPendingUpdate;

    public boolean drawingPaused;

    public Vec2 transformOrigin;

    public ReadingDirection layoutDirection;

    public int mode;

    public PaintHandle paint;

    public final CanvasRecorder recordingCanvas;

    /**
     * Pivot as packed fractions of the size.
     */
    public long pivot;

    public boolean isIdentity;

    public final LayerCallback drawCallback;

    public RenderLayer(
        LayerParams state,
        RenderContext drawCtx,
        SemanticsOwnerHolder view,
        Function2 drawBlock,
        DensityProvider parentDensity
    ){
        this.state = state;
        this.drawScope = drawCtx;
        this.view = view;
        this.drawBlock = drawBlock;
        this.density = parentDensity;

        // both packed dimensions set to Integer.MAX_VALUE
        this.size = 9223372034707292159L;

        this.matrix = MatrixUtils.identity();

        this.transformOrigin = BaseRecord.identity();

        this.layoutDirection = ReadingDirection.Ltr;

        this.recordingCanvas = new CanvasRecorder();

        this.pivot = PivotUtils.UNSPECIFIED;

        this.isIdentity = true;

        this.drawCallback = new LayerCallback(this, (byte) 15);
    }

    /**
     * Lazy initializer for the inverse transform matrix of this layer.
     */
    public final float[] getInverseMatrix(){
        float[] m = this.inverseMatrix;
        if (m == null) {
            m = MatrixUtils.identity();
            this.inverseMatrix = m;
        }
        if(!isInverseDirty) {
            if (Float.isNaN(m[0])) return null;
        }else {
            isInverseDirty = false;
            float[] matrix = this.getMatrix();
            boolean identity = isIdentity;
            if (identity) return matrix;

            boolean result = MatrixInverter.invert(matrix, m);
            if (!result) {
                m[0] = Float.NaN;
                return null;
            }
        }
        return m;
    }

    /**
     * Rebuilds the transform matrix from the layer's rotation, scale, translation and pivot
     * when it is dirty.
     */
    public final float[] getMatrix() {
        final float[] matrix = this.matrix;
        if (isMatrixDirty) {
            final LayerParams paramState = state;
            long pivot = paramState.packedPivot;
            final LayerImpl impl = paramState.impl;
            // an unspecified pivot falls back to the center of the size
            if ((0x7fffffff7fffffffL & pivot) == 9205357640488583168L) {
                pivot = PackedMath.centerOf(SizeConverter.toPacked(this.size));
            }

            float pivotX = Float.intBitsToFloat((int)(pivot >> 32));
            float pivotY = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL));

            float translationX = impl.getTranslationX();
            float translationY = impl.getTranslationY();

            float rotationZ = impl.getRotationZ();
            float rotationY = impl.getRotationY();
            float rotationX = impl.getRotationX();

            float scaleX = impl.getScaleX();
            float scaleY = impl.getScaleY();

            double radiansZ = rotationZ * 0.017453292519943295;
            float sinZ = (float) Math.sin(radiansZ);
            float cosZ = (float) Math.cos(radiansZ);
            float negSinZ = -sinZ;
            float rotatedY = translationY * cosZ - 0.0F * sinZ;
            float rotatedZ = 0.0F * cosZ + translationY * sinZ;

            double radiansY = rotationY * 0.017453292519943295;
            float sinY = (float) Math.sin(radiansY);
            float cosY = (float) Math.cos(radiansY);
            float negSinY = -sinY;
            float sinZsinY = sinZ * sinY;
            float sinZcosY = sinZ * cosY;
            float cosZsinY = cosZ * sinY;
            float cosZcosY = cosZ * cosY;
            float offsetX = rotatedZ * sinY + translationX * cosY;
            float offsetZ = rotatedZ * cosY + -translationX * sinY;

            double radiansX = rotationX * 0.017453292519943295;
            float sinX = (float) Math.sin(radiansX);
            float cosX = (float) Math.cos(radiansX);
            float negSinX = -sinX;
            float m00 = (sinZsinY * sinX + cosY * cosX) * scaleX;
            float m01 = sinX * cosZ * scaleX;
            float m02 = (sinX * sinZcosY + cosX * negSinY) * scaleX;
            float m10 = (cosX * sinZsinY + negSinX * cosY) * scaleY;
            float m11 = cosZ * cosX * scaleY;
            float m12 = (cosX * sinZcosY + negSinX * negSinY) * scaleY;
            float m20 = cosZsinY * 1.0F;
            float m21 = negSinZ * 1.0F;
            float m22 = cosZcosY * 1.0F;

            if(matrix.length >= 16){
                matrix[0] = m00; matrix[1] = m01; matrix[2] = m02; matrix[3] = 0.0f;
                matrix[4] = m10; matrix[5] = m11; matrix[6] = m12; matrix[7] = 0.0f;
                matrix[8] = m20; matrix[9] = m21; matrix[10] = m22; matrix[11] = 0.0f;
                // translate so that the transform is applied around the pivot
                float negPivotX = -pivotX;
                matrix[12] = m00 * negPivotX - pivotY * m10 + offsetX + pivotX;
                matrix[13] = m01 * negPivotX - pivotY * m11 + rotatedY + pivotY;
                matrix[14] = negPivotX * m02 - pivotY * m12 + offsetZ;
                matrix[15] = 1.0f;
            }

            isMatrixDirty = false;
            isIdentity = MatrixChecks.isIdentityMatrix(matrix);
        }

        return matrix;
    }

    /**
     * Invalidates the owning view and marks this layer as needing an update.
     */
    public final void invalidateLayer(){
        if (!isLayerAttached && !drawingPaused) {
            view.invalidate();
            setLayerAttached(true);
        }
    }


    /**
     * Moves the layer to the given packed position and notifies the view's parent.
     */
    public final void updatePosition(long position){
        final boolean needsOffset = SemanticsOwnerHolder.needsOffset();
        final SemanticsOwnerHolder owner = this.view;
        if (needsOffset) {
            owner.shiftBy(-4.0f);
        }
        final LayerParams state = this.state;
        if (!OffsetUtils.equals(state.position, position)) {
            state.position = position;
            long size = state.size;
            state.impl.updateBounds(
                (int)(position >> 32),
                size,
                (int)(position & 0xFFFFFFFFL)
            );
        }

        final ViewParent parent = owner.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(owner, owner);
        }
    }

    /**
     * Stores a new packed size and invalidates the layer if it changed.
     */
    public final void updateSize(long size)
    {
        if (!SizeUtils.equals(size, this.size)) {
            if(SemanticsOwnerHolder.needsOffset()){
                view.shiftBy(-4.0f);
            }
            this.size = size;
            invalidateLayer();
        }
    }

    /**
     * Adds this layer to, or removes it from, the view's dirty layers; while the view is
     * suspended, newly dirty layers are collected in its pending set instead.
     */
    public final void setLayerAttached(boolean attached){
        if (attached != this.isLayerAttached) {
            this.isLayerAttached = attached;
            final SemanticsOwnerHolder view = this.view;
            final LayerSet dirtyLayers = view.dirtyLayers;
            boolean suspended = view.suspended;
            if (!attached) {
                if (!suspended) {
                    dirtyLayers.remove(this);
                    LayerSet pendingLayers = view.pendingLayers;
                    if (pendingLayers  != null) {
                        pendingLayers.remove(this);
                        return;
                    }
                }
            } else {
                if (!suspended) {
                    dirtyLayers.add(this);
                    return;
                }
                LayerSet pendingLayers = view.pendingLayers;
                if (pendingLayers  == null) {
                    pendingLayers  = new LayerSet();
                    view.pendingLayers = pendingLayers;
                }
                pendingLayers.add(this);
            }
        }
    }

    
    /**
     * Pushes the pending pivot, size, transform origin and layout direction to the layer
     * parameters and redraws them.
     */
    public final void applyProperties(){
        SemanticsOwnerHolder.needsOffset();
        if (isLayerAttached) {
            if (!PivotUtils.isEqual(pivot, PivotUtils.UNSPECIFIED) && !SizeUtils.equals(this.state.size, this.size)) {
                final LayerParams state = this.state;
                float pivotX = Float.intBitsToFloat((int)(pivot >> 32)) * (int)(this.size >> 32);
                float pivotY = Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)) * (int)(this.size & 0xFFFFFFFFL);
                long wrapped = (long)Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;

                if(!LongKey.equals(state.packedPivot, wrapped)){
                    state.packedPivot = wrapped;
                    state.impl.setPivot(wrapped);
                }
            }
            final LayerParams state = this.state;
            final Vec2 transformOrigin = this.transformOrigin;
            final ReadingDirection layoutDirection = this.layoutDirection;
            final long size = this.size;
            final long currentSize = state.size;
            final LayerImpl impl = state.impl;
            if (!SizeUtils.equals(currentSize, size)) {
                state.size = size;
                long position = state.position;
                impl.updateBounds((int)(position >> 32), size, (int)(position & 0xFFFFFFFFL));
                // packed unspecified value
                if (state.customOffset == 9205357640488583168L) {
                    state.needsRefresh = true;
                    state.refresh();
                }
            }
            state.transformOrigin = transformOrigin;
            state.layoutDirection = layoutDirection;
            state.drawCallback = this.drawCallback;
            impl.draw(transformOrigin, layoutDirection, state, state.density);

            setLayerAttached(false);
        }
    }
}
