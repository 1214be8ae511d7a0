/*
 * Placement step for a row layout: given the node scope, it positions an optional centered label,
 * an optional secondary node, a main node and a trailing node at coordinates computed beforehand
 * and held in the fields. Every y value is shifted by offsetY and rounded to whole pixels before
 * placing, while x values are used as given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelLayoutLambda implements Function1 {
    public final MeasurableNode label;
    public final boolean forceSecondary;
    public final float secondaryFraction;
    public final MeasurableNode secondary;
    public final int secondaryX;
    public final float secondaryY;
    public final float offsetY;
    public final MeasurableNode main;
    public final int mainX;
    public final float mainY;
    public final MeasurableNode trailing;
    public final int trailingX;
    public final float trailingY;
    public final int width;
    public final DensityProvider density;

    public LabelLayoutLambda(MeasurableNode label, boolean forceSecondary, float secondaryFraction, MeasurableNode secondary,
            int secondaryX, float secondaryY, float offsetY, MeasurableNode main, int mainX, float mainY,
            MeasurableNode trailing, int trailingX, float trailingY, int width, DensityProvider density) {
        this.label = label;
        this.forceSecondary = forceSecondary;
        this.secondaryFraction = secondaryFraction;
        this.secondary = secondary;
        this.secondaryX = secondaryX;
        this.secondaryY = secondaryY;
        this.offsetY = offsetY;
        this.main = main;
        this.mainX = mainX;
        this.mainY = mainY;
        this.trailing = trailing;
        this.trailingX = trailingX;
        this.trailingY = trailingY;
        this.width = width;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        NodeScope scope = (NodeScope) obj;
        if (this.label != null) {
            // Center the label horizontally and lift it above the main row
            int x = (this.width - this.label.width) / 2;
            float labelOffset = LayoutConstants.labelOffset;
            // labelOffset is converted to pixels with the stored density and subtracted from
            // mainY, so the label sits that distance above the main node.
            NodeScope.place(scope, this.label, x, MenuActionIds.roundToInt(this.mainY - this.density.toPx(labelOffset) + this.offsetY));
        }
        // Any nonzero fraction, negative included, places the secondary node even when
        // forceSecondary is false.
        if (this.forceSecondary || this.secondaryFraction != 0.0F) {
            NodeScope.place(scope, this.secondary, this.secondaryX, MenuActionIds.roundToInt(this.secondaryY + this.offsetY));
        }
        // Main and trailing are placed on every call, unlike label and secondary.
        NodeScope.place(scope, this.main, this.mainX, MenuActionIds.roundToInt(this.mainY + this.offsetY));
        NodeScope.place(scope, this.trailing, this.trailingX, MenuActionIds.roundToInt(this.trailingY + this.offsetY));
        return Unit.INSTANCE;
    }
}
