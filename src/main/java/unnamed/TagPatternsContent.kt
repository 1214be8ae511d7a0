package unnamed

/**
 * A tag's patterns content (DreamContentLambda 4): the tag's average mood, while its dreams have
 * one, and its indicators ("tag-indicators"), the flags' shares of the tag's dreams in the period.
 * The tree holds the indicators' grid (DreamScreenLambda 17) with a click that opens the dreams of
 * an indicator, not this content; the grid's names (LayoutKit, IndicatorFilter) are not in the
 * build, so the shares are shown as lines.
 */
object TagPatternsContent {
    @JvmStatic
    fun show(usage: TagPatternsUi, stats: TagStats, modifier: Modifier2, composer: Composer, changed: Int) {
        val mood = stats.mood
        if (stats.hasMood && mood != null) {
            composer.startReplaceGroup(1114330201)
            val moodName = ComposeResources.stringResource(EmotionComposables.getEmotionTitleRes(mood), composer)
            line(StringResources.formattedStringResource(com.torsavio.dreamcatcher.R.string.tag_indicator_mood, arrayOf(moodName), composer), UiModifier.EMPTY, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1114330202)
            composer.endReplaceGroup()
        }
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeFactories.layoutNode) else composer.useNode()
        NodeUpdater.set(composer, CoroutineLauncher.testTag(modifier, "tag-indicators"), NodeSetters.setModifier)
        for ((id, value) in listOf(
            com.torsavio.dreamcatcher.R.string.tag_indicator_clarity to stats.clarityCount,
            com.torsavio.dreamcatcher.R.string.tag_indicator_lucidity to stats.lucidityCount,
            com.torsavio.dreamcatcher.R.string.tag_indicator_recurring to stats.recurringCount,
            com.torsavio.dreamcatcher.R.string.tag_indicator_nightmare to stats.nightmareCount,
            com.torsavio.dreamcatcher.R.string.tag_indicator_false_awakening to stats.falseAwakeningCount,
        )) {
            line(StringResources.formattedStringResource(id, arrayOf(value), composer), UiModifier.EMPTY, composer)
        }
        composer.endGroup(true)
    }

    private fun line(text: String, modifier: Modifier2, composer: Composer) =
        TextComposables.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
}
