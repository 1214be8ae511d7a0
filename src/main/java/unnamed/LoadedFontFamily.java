/*
 * Font family wrapping a typeface registry. equals compares the typeface by reference rather than
 * by its equals method. hashCode uses the typeface's own hash, which stays consistent because
 * identical references give identical hashes.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilies {

    public final RefRegistry typeface;

    public LoadedFontFamily(RefRegistry typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedFontFamily)) {
            return false;
        }
        return this.typeface == ((LoadedFontFamily) other).typeface;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ")";
    }
}
