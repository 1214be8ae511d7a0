package unnamed;

import java.util.List;

/**
 * A tag's frequency chart on its patterns screen: one node with the caller's modifier, a legend
 * (the tag against all dreams), then one node a bucket of the period holding its label and the
 * tag's and all dreams' counts in it. Nothing is drawn; the heights are taken and not used.
 */
public final class FlowUtils {
    /**
     * Every element of frequencies must be a DayStat; any other element throws ClassCastException
     * at the cast below.
     */
    public static void frequencyChart(List frequencies, String tagName, String allLabel, Modifier2 modifier, float height, float barWidth, Composer composer, int changed) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, modifier, NodeSetters.setModifier);
        // The legend puts the tag first, so tag "flying" and label "All" give "flying / All".
        TextComposables.text(tagName + " / " + allLabel, UiModifier.EMPTY, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        for (Object item : frequencies) {
            DayStat day = (DayStat) item;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiModifier.EMPTY, NodeSetters.setModifier);
            TextComposables.text(day.label, UiModifier.EMPTY, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            // The counts are shown as tag over all, so 3 and 10 give "3 / 10"; no ratio is worked
            // out.
            TextComposables.text(day.tagCount + " / " + day.allCount, UiModifier.EMPTY, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
            // Each bucket's node closes before the next one opens; the outer node closes last.
            composer.end(true);
        }
        composer.end(true);
    }
}
