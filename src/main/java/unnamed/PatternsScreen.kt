package unnamed

import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.TagPatterns

/**
 * The Patterns tab: the stats of the chosen range that [StatsViewModel.statsFlow] gives. Nothing
 * until the first load; the empty state's illustration (FeatureLayout.PATTERNS_EMPTY) while the
 * journal has no dream; else the list ("patterns-list") with the range picker (PatternsRangePicker,
 * "patterns-range"), the weekday chart and the dream counts (DreamScreenLambda kind 3), its bars
 * tagged by their place, then the tags (LockSettingsContent's tag variant: the cloud, whose tag opens
 * that tag's patterns and whose long press offers to ignore or delete it, and the tag counts) while
 * the range has tags.
 */
fun Composer.PatternsScreen(viewModel: StatsViewModel, navigate: (AppKey) -> Unit = {}, isPro: Boolean = false) {
    val state = ComposeBridges.collectAsState(viewModel.statsFlow, this).value as StatsUiState
    val summary = state.summary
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
        // The range picker's events go to the view model's stateHolder (DispatchFunctionReference kind 10).
        val viewModelChanged = changedInstance(viewModel)
        var onRangeEvent = rememberedValue()
        if (viewModelChanged || onRangeEvent === RememberSentinel.EMPTY) {
            onRangeEvent = DispatchFunctionReference(1, viewModel, StatsViewModel::class.java, "onRangeEvent", "onRangeEvent(Lunnamed/RangeEvent;)V", 0, 10)
            updateRememberedValue(onRangeEvent)
        }
        @Suppress("UNCHECKED_CAST")
        PatternsRangePicker(state.range, onRangeEvent as (RangeEvent) -> Unit, CoroutineLauncher.testTag(UiModifier.EMPTY, "patterns-range"), this, 0)
        DreamScreenLambda(summary, { index: Any? -> "weekday-bar-$index" }, 3).invoke(ColumnContentScope.INSTANCE, this, 0)
        if (state.sections.contains(SectionItem(StatsSection.TAGS))) {
            startReplaceGroup(-1200712310)
            val onTagClick = { tag: String -> navigate(TagPatterns(tag)) }
            // A tag's long press: its ignore/delete menu, then the tag dialog (Exceptions.rememberTagActionDialog).
            val dialog = Exceptions.rememberTagActionDialog(null, this, 1)
            var pressed = rememberedValue()
            if (pressed === RememberSentinel.EMPTY) {
                pressed = StateFactory.mutableStateOf(null)
                updateRememberedValue(pressed)
            }
            val pressHandler = TagPressHandler(dialog, pressed as MutableState)
            LockSettingsContent(3, summary, onTagClick, pressHandler, isPro).invoke(ColumnContentScope.INSTANCE, this, 0)
            pressHandler.menu(this)
            endReplaceGroup()
        }
        endGroup(true)
        endReplaceGroup()
    }
}
