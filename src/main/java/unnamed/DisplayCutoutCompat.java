/*
 * Wraps a platform DisplayCutout. Safe insets come from it only on API 30 or higher, and equality,
 * hash code and toString all delegate to the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout mDisplayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.mDisplayCutout = displayCutout;
    }

    public final Insets2 getSafeInsets() {
        // Below API 30 the insets are always Insets2.NONE, whatever the cutout holds.
        if (Build.VERSION.SDK_INT >= 30) {
            return Insets2.fromPlatform(ApiHelpers.cutoutInsets(this.mDisplayCutout));
        }
        return Insets2.NONE;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, so subclasses never compare equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.mDisplayCutout.equals(((DisplayCutoutCompat) obj).mDisplayCutout);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.mDisplayCutout.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DisplayCutoutCompat{" + this.mDisplayCutout + "}";
    }
}
