package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The patterns screen's bar chart: one node with the caller's modifier, and in it one node a bar,
 * tagged as tagFor names the bar's place, holding the bar's count and label. For the word buckets
 * (ChartKind.Histogram) the function is the bar's click, given its place, and a bar is tagged
 * "word-bucket-" and its place. Nothing is drawn.
 */
public final class BarCharts {
    public static void barChart(List bars, ChartKind kind, Modifier2 modifier, float height, Function1 tagFor, Composer composer, int changed, int defaults) {
        // The outer node opens once and closes at the end, and each bar opens and closes its own
        // node inside it. An empty list leaves the outer node with no children.
        composer.startReusableNode();
        // The first composition creates the node, and later ones reuse the existing one.
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier, NodeSetters.setModifier);
        TextStyleSpec style = ((TypographyScheme) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).caption;
        for (int index = 0; index < bars.size(); index++) {
            WeekdayBar bar = (WeekdayBar) bars.get(index);
            ColorPalette colors = (ColorPalette) composer.consume(ColorLocals.localColors);
            // Highlighted bars use the primary text colour and the others the secondary.
            long color = bar.highlighted ? colors.primaryText : colors.secondaryText;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            // The index is copied to a final local so the click lambda can capture it.
            int place = index;
            // For the histogram, tagFor is called only on click and its result is ignored. For
            // other charts it must return the tag as a String.
            Modifier2 barModifier = kind == ChartKind.Histogram
                    ? ClickableModifiers.clickable(CoroutineLauncher.testTag(UiModifier.EMPTY, "word-bucket-" + index), true, null, () -> tagFor.invoke(place), 0)
                    : CoroutineLauncher.testTag(UiModifier.EMPTY, (String) tagFor.invoke(index));
            NodeUpdater.set(composer, barModifier, NodeSetters.setModifier);
            TextComposables.text(String.valueOf(bar.count), UiModifier.EMPTY, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 0);
            TextComposables.text(bar.label, UiModifier.EMPTY, color, 0L, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 0);
            composer.end(true);
        }
        composer.end(true);
    }
}
