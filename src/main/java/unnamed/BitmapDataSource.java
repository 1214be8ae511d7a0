/*
 * Serves a held Bitmap as an image fetch result: wrapped in wb0, flagged false and tagged with the
 * MEMORY cache tier.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapDataSource implements km2 {
    public final Bitmap bitmap;

    public BitmapDataSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object a(OwnerContinuation owner) {
        return new ImageFetchResult(new wb0(this.bitmap), false, CacheTier.MEMORY);
    }
}
