/*
 * Singleton for layer outsets whose four sides are all the literal 0.0. equals, hashCode and
 * toString work from those constants rather than from fields, and toString formats each side
 * through BucketMarkers.layer.
 */
package unnamed;

public final class LayoutOutsets {
    public static final LayoutOutsets INSTANCE;

    static {
        LayoutOutsets instance = new LayoutOutsets();
        // One comparison per side against zero. fail is called if any of them reports a negative
        // side.
        if (BucketMarkers.compare(0.0F, 0.0F) < 0
                || BucketMarkers.compare(0.0F, 0.0F) < 0
                || BucketMarkers.compare(0.0F, 0.0F) < 0
                || BucketMarkers.compare(0.0F, 0.0F) < 0) {
            Assertions.fail("Layer outsets must be non-negative");
        }
        INSTANCE = instance;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof LayoutOutsets
                && BucketMarkers.areEqual(0.0f, 0.0f)
                && BucketMarkers.areEqual(0.0f, 0.0f)
                && BucketMarkers.areEqual(0.0f, 0.0f)
                && BucketMarkers.areEqual(0.0f, 0.0f);
    }

        @Override
        public final int hashCode() {
            // The hash is constant because equals has no per-instance state to compare.
            return 0;
        }

        @Override
        public final String toString() {
            String layerLeft = BucketMarkers.layer(0.0f);
            String layerTop = BucketMarkers.layer(0.0f);
            String layerRight = BucketMarkers.layer(0.0f);
            String layerBottom = BucketMarkers.layer(0.0f);
            return StringJoins.appendAll(CommonUtils.createStringBuilder("LayerOutsets(left=", layerLeft, ", top=", layerTop, ", right="), layerRight, ", bottom=", layerBottom, ")");
        }
    }
