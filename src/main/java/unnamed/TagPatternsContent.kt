package unnamed

import com.torsavio.dreamcatcher.app.navigation.AppKey

/**
 * A tag's patterns content (DreamContentLambda 4): the tag's average mood, while its dreams have
 * one, and its indicators ("tag-indicators"), the flags' shares of the tag's dreams in the period.
 * The tree holds the indicators' grid (DreamScreenLambda 17, a cell a factor with its share, whose
 * click opens the factor's dreams in DrillDown), not this content, which is written plainly around it.
 */
object TagPatternsContent {
    @JvmStatic
    fun show(usage: TagPatternsUi, stats: TagStats, modifier: Modifier2, composer: Composer, changed: Int) {
        val mood = stats.mood
        // The mood line shows only when the tag's dreams have a mood and one is set. The empty
        // group in the other branch keeps the later slots in place.
        if (stats.hasMood && mood != null) {
            composer.startReplaceGroup(1114330201)
            val moodName = ComposeResources.stringResource(EmotionComposables.getEmotionTitleRes(mood), composer)
            line(StringResources.formattedStringResource(com.torsavio.dreamcatcher.R.string.tag_indicator_mood, arrayOf(moodName), composer), UiModifier.EMPTY, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1114330202)
            composer.endReplaceGroup()
        }
        // This node is tagged "tag-indicators" and holds the grid. endGroup(true) closes it.
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(NodeFactories.layoutNode) else composer.useNode()
        NodeUpdater.set(composer, CoroutineLauncher.testTag(modifier, "tag-indicators"), NodeSetters.setModifier)
        // A cell opens its factor's dreams (DrillDown) on the shell's navigation.
        val navigation = (composer.consume(NavigationKeys.LOCAL_NAVIGATION) as NavigationHolder).navigation
        // The grid has to pass an AppKey to a cell's click, since the key is cast before
        // navigating.
        DreamScreenLambda(stats, { key: Any? -> navigation.navigate(key as AppKey) }, 17.toByte()).invoke(ColumnContentScope.INSTANCE, composer, 0)
        composer.endGroup(true)
    }

    private fun line(text: String, modifier: Modifier2, composer: Composer) =
        TextComposables.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
}
