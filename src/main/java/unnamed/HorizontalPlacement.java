/*
 * Computes the left x of a popup menu from its anchor's bounds. The result takes the anchor point
 * picked by anchorAlignment, subtracts the menu point picked by menuAlignment, and adds a fixed
 * offset whose sign flips outside left-to-right layout. Equality, hashing and text cover all three
 * fields.
 */
package unnamed;

public final class HorizontalPlacement implements MenuHorizontalPosition {
    public final HorizontalBias menuAlignment;
    public final HorizontalBias anchorAlignment;
    public final int offset;

    public HorizontalPlacement(HorizontalBias menuAlignment, HorizontalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public final int position(PixelRect anchorBounds, long windowSize, int menuWidth, Direction direction) {
        // Point inside the anchor, measured from its left edge, chosen by the anchor bias for this
        // direction.
        int anchorAlignmentOffset = this.anchorAlignment.align(0, anchorBounds.getWidth(), direction);
        // Negated so that the chosen point of the menu, not its left edge, lands on the anchor
        // point.
        int menuAlignmentOffset = -this.menuAlignment.align(0, menuWidth, direction);
        Direction ltr = Direction.Ltr;
        int position = this.offset;
        // With offset 8 the term is +8 in Ltr and -8 in any other direction.
        if (direction != ltr) {
            position = -position;
        }
        // Example: left 100, anchor term 40, menu term -30 and offset 8 in Ltr pass the terms 100,
        // 40, -30 and 8.
        return RealmValueFactory.sum(anchorBounds.left, anchorAlignmentOffset, menuAlignmentOffset, position);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HorizontalPlacement && this.menuAlignment.equals(((HorizontalPlacement) obj).menuAlignment) && this.anchorAlignment.equals(((HorizontalPlacement) obj).anchorAlignment) && this.offset == ((HorizontalPlacement) obj).offset;
    }

    @Override
    public final int hashCode() {
        // Folds menu bias, then anchor bias, with multiplier 31, and adds the offset hash.
        return Integer.hashCode(this.offset) + OutlineHelpers.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return BuilderHelpers.appendIntWithSuffix(sb, this.offset, ')');
    }
}
