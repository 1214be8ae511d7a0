/*
 * Value holder for a list of display features, with equality, hashing and the text form all
 * derived from that list.
 */
package unnamed;

import java.util.List;

public final class WindowLayoutInfo2  {

    public final List displayFeatures;

    public WindowLayoutInfo2(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o == null || !WindowLayoutInfo2.class.equals(o.getClass())) {
            return false;
        } else {
            WindowLayoutInfo2 layout = (WindowLayoutInfo2) o;
            return this.displayFeatures.equals(layout.displayFeatures);
        }
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        // A limit of -1 means nothing is truncated: features A and B print as WindowLayoutInfo{
        // DisplayFeatures[A, B] }.
        return kotlin.collections.CollectionsKt.joinToString((Iterable) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", -1, "...", null);
    }
}
