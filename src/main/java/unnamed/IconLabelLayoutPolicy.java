/*
 * Measures and places four children found by layout id: an icon and a label laid out in a row, a
 * ripple sized to the full indicator, and an indicator whose width is scaled by the value from
 * indicatorProgress. The indicator is as wide as the icon, the label, the spacing and twice the
 * horizontal padding, and as high as the taller of icon and label plus twice the vertical padding.
 * The layout takes the ripple's size within the incoming constraints and centers every child in
 * it. Each lookup takes the first matching child and throws the exception from
 * MessageUtil.noSuchElement when none matches.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;

// Lays out icon and label side by side, centered inside the indicator and its ripple.
public final class IconLabelLayoutPolicy implements LayoutPolicy {
    public final Function0 indicatorProgress;
    public final float indicatorHorizontalPadding;
    public final float indicatorVerticalPadding;
    public final float iconLabelSpacing;

    public IconLabelLayoutPolicy(Function0 indicatorProgress, float indicatorHorizontalPadding,
            float indicatorVerticalPadding, float iconLabelSpacing) {
        this.indicatorProgress = indicatorProgress;
        this.indicatorHorizontalPadding = indicatorHorizontalPadding;
        this.indicatorVerticalPadding = indicatorVerticalPadding;
        this.iconLabelSpacing = iconLabelSpacing;
    }

    /**
     * Ignores progress, so the result is the full indicator width: the icon's and the label's
     * maximum widths at the given height, plus padding on both sides and the spacing.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        Collection collection = (Collection) list;
        int size = collection.size();
        int labelIndex = 0;
        for (int iconIndex = 0; iconIndex < size; iconIndex++) {
            LayoutMeasurable icon = (LayoutMeasurable) list.get(iconIndex);
            if (EqualityUtil.areEqual(LayoutIds.idOf(icon), "icon")) {
                int iconWidth = icon.maxIntrinsicWidth(height);
                int labelCount = collection.size();
                // labelIndex starts at 0, so the label is searched from the start of the list and
                // may come before or after the icon.
                for (; labelIndex < labelCount; labelIndex++) {
                    LayoutMeasurable label = (LayoutMeasurable) list.get(labelIndex);
                    if (EqualityUtil.areEqual(LayoutIds.idOf(label), "label")) {
                        return iconWidth + label.maxIntrinsicWidth(height)
                                + scope.toPx(indicatorHorizontalPadding * 2.0F + iconLabelSpacing);
                    }
                }
                throw MessageUtil.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        throw MessageUtil.noSuchElement("Collection contains no element matching the predicate.");
    }

    @Override
    public final MeasureOutcome measure(LayoutMeasureScope scope, List list, long constraints) {
        // Progress is read on every measure call, so the indicator width follows its current
        // value.
        float progress = ((Number) this.indicatorProgress.invoke()).floatValue();
        // Every child is measured against this copy of the incoming constraints; only the final
        // layout size uses the original constraints.
        long looseConstraints = ConstraintsUtil.copy(constraints, 0, 0, 0, 0, 10);
        int size = ((Collection) list).size();
        for (int iconIndex = 0; iconIndex < size; iconIndex++) {
            LayoutMeasurable iconMeasurable = (LayoutMeasurable) list.get(iconIndex);
            if (EqualityUtil.areEqual(LayoutIdUtil.layoutIdOf(iconMeasurable), "icon")) {
                LayoutPlaceable icon = iconMeasurable.measure(looseConstraints);
                Collection collection = (Collection) list;
                int labelCount = collection.size();
                for (int labelIndex = 0; labelIndex < labelCount; labelIndex++) {
                    LayoutMeasurable labelMeasurable = (LayoutMeasurable) list.get(labelIndex);
                    if (EqualityUtil.areEqual(LayoutIdUtil.layoutIdOf(labelMeasurable), "label")) {
                        int iconWidth = icon.width;
                        float spacing = this.iconLabelSpacing;
                        // The label's constraints are offset horizontally by minus the spacing
                        // plus the icon width, for example -32 for a 24 px icon and 8 px spacing.
                        LayoutPlaceable label = labelMeasurable.measure(
                                ConstraintsOps.offset(-(scope.toPx(spacing) + iconWidth), 0, 2, looseConstraints));
                        int contentWidth = icon.width + label.width;
                        // Worked example at density 1: horizontal padding 12 and spacing 8 give
                        // 32, so a 24 icon and a 60 label make 116; vertical padding 4 with
                        // heights 24 and 20 gives 8 + 24 = 32.
                        int indicatorWidth = scope.toPx(indicatorHorizontalPadding * 2.0F + spacing) + contentWidth;
                        int contentHeight = Math.max(icon.height, label.height);
                        int indicatorHeight = scope.toPx(indicatorVerticalPadding * 2.0F) + contentHeight;
                        // Progress 0.5 turns 116 into 58, while the ripple keeps the full 116.
                        int animatedWidth = MathSupport.roundToInt(indicatorWidth * progress);
                        int rippleCount = collection.size();
                        for (int rippleIndex = 0; rippleIndex < rippleCount; rippleIndex++) {
                            LayoutMeasurable rippleMeasurable = (LayoutMeasurable) list.get(rippleIndex);
                            if (EqualityUtil.areEqual(LayoutIdUtil.layoutIdOf(rippleMeasurable), "indicatorRipple")) {
                                // Sizes are checked before ConstraintsOps.create receives them as
                                // a fixed width and height; a negative size goes to
                                // ArgumentChecks.fail.
                                if (((indicatorWidth >= 0 ? 1 : 0) & (indicatorHeight >= 0 ? 1 : 0)) == 0) {
                                    ArgumentChecks.fail("width and height must be >= 0");
                                }
                                LayoutPlaceable ripple = rippleMeasurable.measure(ConstraintsOps.constrain(looseConstraints,
                                        ConstraintsOps.create(indicatorWidth, indicatorWidth, indicatorHeight, indicatorHeight)));
                                int indicatorCount = collection.size();
                                for (int indicatorIndex = 0; indicatorIndex < indicatorCount; indicatorIndex++) {
                                    LayoutMeasurable indicatorMeasurable = (LayoutMeasurable) list.get(indicatorIndex);
                                    if (EqualityUtil.areEqual(LayoutIdUtil.layoutIdOf(indicatorMeasurable), "indicator")) {
                                        if (((animatedWidth >= 0 ? 1 : 0) & (indicatorHeight >= 0 ? 1 : 0)) == 0) {
                                            ArgumentChecks.fail("width and height must be >= 0");
                                        }
                                        LayoutPlaceable indicator = indicatorMeasurable.measure(ConstraintsOps.constrain(
                                                looseConstraints,
                                                ConstraintsOps.create(animatedWidth, animatedWidth, indicatorHeight, indicatorHeight)));
                                        // The ripple, not the indicator, sets the layout size, so
                                        // the box keeps its full size while the indicator width
                                        // changes; the size is then fitted to the original
                                        // constraints.
                                        int width = ConstraintsOps.constrainWidth(ripple.width, constraints);
                                        int height = ConstraintsOps.constrainHeight(ripple.height, constraints);
                                        // Each child is centered with integer division; with width
                                        // 116, an indicator 58 wide starts at 29.
                                        int indicatorX = (width - indicator.width) / 2;
                                        int indicatorY = (height - indicator.height) / 2;
                                        int iconY = (height - icon.height) / 2;
                                        int labelY = (height - label.height) / 2;
                                        int placedIconWidth = icon.width;
                                        // Icon and label are centered as one row: (116 - (8 + 24 +
                                        // 60)) / 2 = 12 puts the icon at 12 and the label at 12 +
                                        // 24 + 8 = 44.
                                        int iconX = (width - (scope.toPx(spacing) + placedIconWidth + label.width)) / 2;
                                        int iconEnd = iconX + icon.width;
                                        int labelX = scope.toPx(spacing) + iconEnd;
                                        int rippleX = (width - ripple.width) / 2;
                                        int rippleY = (height - ripple.height) / 2;
                                        // All four placements go into one PlacementBlock, which is
                                        // passed to scope.layout with the final size.
                                        PlacementBlock placement = new PlacementBlock(indicator, indicatorX, indicatorY, label,
                                                labelX, labelY, icon, iconX, iconY, ripple, rippleX, rippleY, (byte) 1);
                                        return scope.layout(width, height, EmptyLineMap.INSTANCE, placement);
                                    }
                                }
                                throw MessageUtil.noSuchElement("Collection contains no element matching the predicate.");
                            }
                        }
                        throw MessageUtil.noSuchElement("Collection contains no element matching the predicate.");
                    }
                }
                throw MessageUtil.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        throw MessageUtil.noSuchElement("Collection contains no element matching the predicate.");
    }

    /**
     * The result is the taller of icon and label at the given width, plus twice the vertical
     * padding; both get the full width, whereas measure offsets the label's constraints.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        Collection collection = (Collection) list;
        int size = collection.size();
        int labelIndex = 0;
        for (int iconIndex = 0; iconIndex < size; iconIndex++) {
            LayoutMeasurable icon = (LayoutMeasurable) list.get(iconIndex);
            if (EqualityUtil.areEqual(LayoutIds.idOf(icon), "icon")) {
                int iconHeight = icon.maxIntrinsicHeight(width);
                int labelCount = collection.size();
                for (; labelIndex < labelCount; labelIndex++) {
                    LayoutMeasurable label = (LayoutMeasurable) list.get(labelIndex);
                    if (EqualityUtil.areEqual(LayoutIds.idOf(label), "label")) {
                        int labelHeight = label.maxIntrinsicHeight(width);
                        int verticalPadding = scope.toPx(indicatorVerticalPadding * 2.0F);
                        return Math.max(iconHeight, labelHeight) + verticalPadding;
                    }
                }
                throw MessageUtil.noSuchElement("Collection contains no element matching the predicate.");
            }
        }
        throw MessageUtil.noSuchElement("Collection contains no element matching the predicate.");
    }
}
