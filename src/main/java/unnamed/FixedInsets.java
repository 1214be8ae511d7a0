/*
 * Describes insets with a constant top and zero on every other side, whatever the density or
 * layout direction. Equality, hashing and text therefore depend on top alone.
 */
package unnamed;

public final class FixedInsets implements InsetsSource {
    public final int top;

    public FixedInsets(int top) {
        this.top = top;
    }

    public final int getTop(ScreenDensity density) {
        return this.top;
    }

    public final int getLeft(ScreenDensity density, LayoutDir direction) {
        return 0;
    }

    public final int getBottom(ScreenDensity density) {
        return 0;
    }

    public final int getRight(ScreenDensity density, LayoutDir direction) {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedInsets)) {
            return false;
        }
        return this.top == ((FixedInsets) obj).top;
    }

    public final int hashCode() {
        // Only top varies, so the hash is top times 961: a top of 10 hashes to 9610.
        return this.top * 961;
    }

    public final String toString() {
        return StringFormat.concat("Insets(left=0, top=", this.top, ", right=0, bottom=0)");
    }
}
