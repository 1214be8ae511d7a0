package unnamed

import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.DrillDown
import com.torsavio.dreamcatcher.app.navigation.DrillDownType
import com.torsavio.dreamcatcher.app.navigation.TagPatterns

/**
 * The Patterns tab: its header (ComposeLambda2 case 10: LargeTitleBar, "large-title-bar", with the
 * tab's title), then the stats of the chosen range that [StatsViewModel.statsFlow] gives. Nothing
 * until the first load; the empty state's illustration (FeatureLayout.PATTERNS_EMPTY) while the
 * journal has no dream; else the list ("patterns-list") with the range picker (DreamScreenLambda 11:
 * PatternsRangePicker, "patterns-range"), then the sections in the order StatsViewModel gives them, each under its title
 * (ComposeLambda2 case 9, "patterns-section-" and its name), the empty ones named under one note
 * ("patterns-empty-sections"); a tag of the cloud opens its patterns, its long press offers to ignore
 * or delete it; above them the offer card while the offer is open.
 */
fun Composer.PatternsScreen(viewModel: StatsViewModel, navigate: (AppKey) -> Unit = {}, isPro: Boolean = false) {
    // The state is read once, so every branch below works from the same snapshot.
    val stateHolder = ComposeBridges.collectAsState(viewModel.statsFlow, this)
    val state = stateHolder.value as StatsUiState
    val summary = state.summary
    // The header is drawn in all three branches, even before the first load.
    ComposeLambda2(ScrollBehavior.exitUntilCollapsed(this), 10).invoke(this, 0)
    // Each branch has its own group key, so switching between loading, empty and list replaces the
    // whole group.
    if (!state.loaded || summary == null) {
        startReplaceGroup(-1201562245)
        endReplaceGroup()
    } else if (state.dreamCount == 0) {
        startReplaceGroup(-1201297000)
        CoroutineUtils.Illustration(FeatureLayout.PATTERNS_EMPTY, CoroutineLauncher.testTag(UiModifier.EMPTY, "patterns-empty"), this, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(-1201005673)
        startReusableNode()
        if (inserting) createNode(NodeFactories.layoutNode) else useNode()
        NodeUpdater.set(this, CoroutineLauncher.testTag(UiModifier.EMPTY, "patterns-list"), NodeSetters.setModifier)
        // Composed first, so the offer card sits above the range picker and the sections.
        OfferCardItem(10, navigate)
        // The range picker (DreamScreenLambda 11), its events to the view model's stateHolder.
        DreamScreenLambda(viewModel, stateHolder, 11).invoke(ColumnContentScope.INSTANCE, this, 0)
        // Items that are neither SectionItem nor EmptySectionsItem get no group and are not shown.
        for (item in state.sections) {
            if (item is SectionItem) {
                // One group a section, keyed by it, so a section keeps its slots when others come or go.
                startReplaceGroup(item.section.ordinal)
                startReusableNode()
                if (inserting) createNode(NodeFactories.layoutNode) else useNode()
                NodeUpdater.set(this, CoroutineLauncher.testTag(UiModifier.EMPTY, "patterns-section-" + item.section.name.lowercase()), NodeSetters.setModifier)
                ComposeLambda2(item.section, 9).invoke(this, 0)
                PatternsSection(item.section, state, summary, navigate, isPro)
                // Closes the section's node before its replace group, in the reverse order of the
                // starts.
                endGroup(true)
                endReplaceGroup()
            } else if (item is EmptySectionsItem) {
                // The sections with nothing to show in the range, named under one note.
                startReplaceGroup(-1200712311)
                startReusableNode()
                if (inserting) createNode(NodeFactories.layoutNode) else useNode()
                NodeUpdater.set(this, CoroutineLauncher.testTag(UiModifier.EMPTY, "patterns-empty-sections"), NodeSetters.setModifier)
                TextComposables.text(StringResources.stringResource(R.string.no_data_sections, this), UiModifier.EMPTY, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 0)
                // Each empty section gets only its title, in the order the item lists them.
                for (section in item.sections) ComposeLambda2(section, 9).invoke(this, 0)
                endGroup(true)
                endReplaceGroup()
            }
        }
        // Closes the "patterns-list" node opened above, then its branch group.
        endGroup(true)
        endReplaceGroup()
    }
}

/**
 * A section's body: the tags (LockSettingsContent's tag variant, with the Pro badge for an unpaid
 * user), the factors grid (DreamScreenLambda kind 12; a cell opens its DrillDown), how the dreamer
 * felt (a count a mood), the weekday chart and counts (kind 3), the streaks, the words
 * (DreamContentLambda kind 0; a bucket's bar opens its dreams' DrillDown) and the interpretations.
 */
private fun Composer.PatternsSection(section: StatsSection, state: StatsUiState, summary: PatternsStats, navigate: (AppKey) -> Unit, isPro: Boolean) {
    // Each cell takes weight 1, so the cells of a row share its width evenly.
    val cell = { label: Int, count: Int, tag: String ->
        ComposeHelpers.statCell(StringResources.stringResource(label, this), WeightModifier(1.0f, true), count, null, CoroutineLauncher.testTag(UiModifier.EMPTY, tag), this, 0)
    }
    when (section) {
        StatsSection.TAGS -> {
            val onTagClick = { tag: String -> navigate(TagPatterns(tag)) }
            // A tag's long press: its ignore/delete menu, then the tag dialog (Exceptions.rememberTagActionDialog).
            val dialog = Exceptions.rememberTagActionDialog(null, this, 1)
            // Kept across recompositions; null means no tag is pressed.
            var pressed = rememberedValue()
            if (pressed === RememberSentinel.EMPTY) {
                pressed = StateFactory.mutableStateOf(null)
                updateRememberedValue(pressed)
            }
            val pressHandler = TagPressHandler(dialog, pressed as MutableState)
            LockSettingsContent(3, summary, onTagClick, pressHandler, isPro).invoke(ColumnContentScope.INSTANCE, this, 0)
            pressHandler.menu(this)
        }
        StatsSection.FACTORS -> DreamScreenLambda(summary, { key: Any? -> navigate(key as AppKey) }, 12).invoke(ColumnContentScope.INSTANCE, this, 0)
        StatsSection.I_FELT -> for (slice in summary.emoSlices) {
            // A slice without a mood gets no cell.
            val mood = (slice as FeelingStat).mood ?: continue
            // The tag is "felt-" and the mood's name in lower case.
            cell(EmotionComposables.getEmotionTitleRes(mood), slice.count, "felt-" + mood.name.lowercase())
        }
        // Maps a bar index to its test tag, for example 0 gives "weekday-bar-0".
        StatsSection.DREAMS -> DreamScreenLambda(summary, { index: Any? -> "weekday-bar-$index" }, 3).invoke(ColumnContentScope.INSTANCE, this, 0)
        StatsSection.STREAKS -> {
            cell(R.string.current_streak, state.currentStreak, "streak-current")
            cell(R.string.longest_streak, state.longestStreak, "streak-longest")
        }
        StatsSection.WORDS -> {
            val onBucket = { index: Int, _: String ->
                navigate(DrillDown(DrillDownType.WORDS, (summary.wordBuckets[index] as WordBucket).dreamIds.joinToString(",")))
            }
            DreamContentLambda(summary, onBucket, StringResources.stringResource(R.string.words, this), 0).invoke(ColumnContentScope.INSTANCE, this, 0)
        }
        StatsSection.INTERPRETATIONS -> {
            // The period count and the share come from the summary; the total comes from the
            // state.
            cell(R.string.interpreted_in_period, summary.numInterpretationsPeriod, "interpretations-in-period")
            cell(R.string.interpreted_share, summary.interpretationCoveragePercent, "interpretations-share")
            cell(R.string.total, state.interpretationCount, "interpretations-total")
        }
    }
}
