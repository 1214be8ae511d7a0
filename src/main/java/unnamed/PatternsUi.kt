/*
 * Builds the two controls of the Patterns range picker: a column of period choices that reports a
 * tap through onSelect, and the custom range's start and end buttons, each with its own callback.
 * Neither function keeps state. The chosen period and the date texts come from the caller and
 * change only when the caller composes again with new values.
 */
package unnamed

import com.torsavio.dreamcatcher.R

/** The parts of the Patterns tab's range picker (PatternsRangePicker). */
object PatternsUi {
    /** One selectable item a period ("patterns-period-DAYS_7"...), the chosen one selected; a tap picks it. */
    @JvmStatic
    fun presetSelector(selected: PatternsPeriod, onSelect: (PatternsPeriod) -> Unit, modifier: Modifier2?, composer: Composer, changed: Int) {
        // Opens the outer node for the period items. Each item's node is closed by the end(true)
        // inside the loop, and this outer node by the last end(true), so every start must keep its
        // matching end.
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeFactories.layoutNode) else composer.useNode()
        NodeUpdater.set(composer, CoroutineLauncher.testTag(modifier ?: UiModifier.EMPTY, "patterns-period"), NodeSetters.setModifier)
        for (period in PatternsPeriod.entries) {
            // Each item's group is keyed by its enum ordinal (0, 1, 2 for DAYS_7, DAYS_30,
            // CUSTOM), so an item keeps its slots by identity.
            composer.startReplaceGroup(period.ordinal)
            composer.startReusableNode()
            if (composer.inserting) composer.createNode(NodeFactories.layoutNode) else composer.useNode()
            val item = CoroutineLauncher.testTag(UiModifier.EMPTY, "patterns-period-" + period.name)
            // Only the item equal to selected gets SelectionModifier(true); with DAYS_30 selected,
            // that is the second item. Each lambda captures its own period, so a tap on CUSTOM
            // calls onSelect(CUSTOM).
            NodeUpdater.set(composer, ClickableModifiers.clickable(item, true, null, { onSelect(period) }, 0).then(SelectionModifier(period == selected)), NodeSetters.setModifier)
            val label = when (period) {
                PatternsPeriod.DAYS_7 -> R.string.patterns_last_7_days
                PatternsPeriod.DAYS_30 -> R.string.patterns_last_30_days
                PatternsPeriod.CUSTOM -> R.string.patterns_custom_range
            }
            Texts.text(StringResources.stringResource(label, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
            composer.end(true)
            composer.endReplaceGroup()
        }
        composer.end(true)
    }

    /** The custom range's two dates ("patterns-custom-start", "patterns-custom-end"); a tap on one picks it anew. */
    @JvmStatic
    fun customDateRow(startText: String, endText: String, onStartClick: () -> Unit, onEndClick: () -> Unit, modifier: Modifier2?, composer: Composer, changed: Int) {
        // Start is emitted before end, and each button carries its own test tag so the two can be
        // told apart.
        dateButton(startText, onStartClick, "patterns-custom-start", composer)
        dateButton(endText, onEndClick, "patterns-custom-end", composer)
    }

    private fun dateButton(text: String, onClick: () -> Unit, tag: String, composer: Composer) {
        Buttons.textButton(onClick, CoroutineLauncher.testTag(UiModifier.EMPTY, tag), true, null, null, null,
            { _: Any?, c: Any?, _: Any? -> Texts.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142) }, composer, 0, 0)
    }
}
