/*
 * Named insets whose bounds live in an observable state slot, so bounds set through setBounds are
 * what later reads of getBounds return. The four side getters return the stored values directly
 * and ignore density and layout direction.
 */
package unnamed;

public final class InsetValues implements InsetsSource {
    public final String name;
    public final MutableStateSlot bounds;

    public InsetValues(InsetBounds insets, String str) {
        this.name = str;
        this.bounds = StateFactory.stateOf(insets);
    }

    @Override // unnamed.InsetsSource
    public final int getTop(ScreenDensity density) {
        return getBounds().top;
    }

    @Override // unnamed.InsetsSource
    public final int getRight(ScreenDensity density, LayoutDirectionKind layoutDirection) {
        return getBounds().right;
    }

    @Override // unnamed.InsetsSource
    public final int getBottom(ScreenDensity density) {
        return getBounds().bottom;
    }

    @Override // unnamed.InsetsSource
    public final int getLeft(ScreenDensity density, LayoutDirectionKind layoutDirection) {
        return getBounds().left;
    }

    public final InsetBounds getBounds() {
        // Reads the current state value. The cast assumes the slot only ever holds InsetBounds.
        return (InsetBounds) this.bounds.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InsetValues)) {
            return false;
        }
        return ContinuationUtils.areEqual(getBounds(), ((InsetValues) obj).getBounds());
    }

    public final void setBounds(InsetBounds insets) {
        this.bounds.setValue(insets);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Example: name "bars" with left 0, top 24, right 0 and bottom 48 gives "bars(left=0, top=24,
     * right=0, bottom=48)". Each side reads the state slot again.
     */
    @Override
    public final String toString() {
        int i = getBounds().left;
        int i2 = getBounds().top;
        int i3 = getBounds().right;
        int i4 = getBounds().bottom;
        return new StringBuilder(this.name).append("(left=").append(i).append(", top=").append(i2).append(", right=").append(i3).append(", bottom=").append(i4).append(")").toString();
    }
}
