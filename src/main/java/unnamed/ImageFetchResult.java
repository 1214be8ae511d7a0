/*
 * Value object pairing a decoded image with a sampled flag and a cache tier, with equality,
 * hashing and text built from all three fields.
 */
package unnamed;

public final class ImageFetchResult implements FetchResult {
    public final DecodedImage image;
    public final boolean isSampled;
    public final CacheTier dataSource;

    public ImageFetchResult(DecodedImage image, boolean z, CacheTier cacheTier) {
        this.image = image;
        this.isSampled = z;
        this.dataSource = cacheTier;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageFetchResult)) {
            return false;
        }
        ImageFetchResult imageFetchResult = (ImageFetchResult) other;
        // image is compared with equals, but dataSource is compared with ==, so two results match
        // only when they hold the identical tier object.
        return this.image.equals(imageFetchResult.image) && this.isSampled == imageFetchResult.isSampled && this.dataSource == imageFetchResult.dataSource;
    }

    public final int hashCode() {
        // The image hash times 31 and the flag are combined through
        // CommonUtils.hashCombineBoolean, and the tier's hash is then added on top.
        return this.dataSource.hashCode() + CommonUtils.hashCombineBoolean(this.image.hashCode() * 31, 31, this.isSampled);
    }

    public final String toString() {
        return "ImageFetchResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ')';
    }
}
