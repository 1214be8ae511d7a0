package unnamed

import com.torsavio.dreamcatcher.R

/** The factors of the Patterns tab's grid, in the grid's order, with their names. */
enum class DreamIndicator(val titleRes: Int) {
    CLARITY(R.string.clarity),
    LUCIDITY(R.string.lucidity),
    RECURRING(R.string.recurring),
    NIGHTMARE(R.string.nightmare),
    FALSE_AWAKENING(R.string.false_awakening),
}

/** One cell of the factors grid: its factor, its figure (a percentage) and what its tap runs. */
class IndicatorItem(val indicator: DreamIndicator, val count: Int, val onClick: Function1<Any?, Any?>)

/** A factor's cell is tagged by its name ("factor-clarity", ...). */
object PatternsFactors {
    /**
     * The tag comes from the constant's name, so FALSE_AWAKENING gives "factor-false_awakening",
     * and renaming a constant changes its tag.
     */
    fun factor(indicator: DreamIndicator): String = "factor-" + indicator.name.lowercase()
}

/** The app's own layout pieces that the Patterns tab calls. */
object LayoutKit {
    /**
     * The factors grid ("factors-grid"): one clickable cell a factor, tagged as [factor] names it,
     * holding its figure as a percentage and its name. Nothing is laid out.
     */
    @JvmStatic
    fun indicatorGrid(items: List<*>, factor: Function1<Any?, Any?>, modifier: Modifier2?, composer: Composer, changed: Int) {
        composer.startReusableNode()
        // The node is created on first composition and reused after that; every startReusableNode
        // here must be paired with an endGroup.
        if (composer.inserting) composer.createNode(NodeFactories.layoutNode) else composer.useNode()
        NodeUpdater.set(composer, CoroutineLauncher.testTag(modifier ?: UiModifier.EMPTY, "factors-grid"), NodeSetters.setModifier)
        for (item in items) {
            item as IndicatorItem
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(NodeFactories.layoutNode) else composer.useNode()
            // The cell's tag is whatever the caller's factor function returns, cast to String; a
            // tap hands the item's own factor to its onClick.
            val cell = ClickableModifiers.clickable(CoroutineLauncher.testTag(UiModifier.EMPTY, factor(item.indicator) as String), true, null, { item.onClick(item.indicator); Unit }, 0)
            NodeUpdater.set(composer, cell, NodeSetters.setModifier)
            // The count is shown as it is with a percent sign (42 gives "42%"); nothing is scaled
            // here.
            TextComposables.text("${item.count}%", UiModifier.EMPTY, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
            TextComposables.text(StringResources.stringResource(item.indicator.titleRes, composer), UiModifier.EMPTY, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0)
            // This closes the cell's node; the grid's own node is closed after the loop.
            composer.endGroup(true)
        }
        composer.endGroup(true)
    }
}
