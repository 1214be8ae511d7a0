package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.DrillDown
import com.torsavio.dreamcatcher.app.navigation.DrillDownType
import com.torsavio.dreamcatcher.app.navigation.TagPatterns

/**
 * A tag's patterns (the TagPatterns(tag) key). The tree holds the screen's pieces, not its top: its
 * list (ThreeArgLambda 0) lays out items (TagPatternsAction) that are not in the tree, so this is
 * the plainest list ("tag-patterns-list") of the pieces, on WeekSummaryLoader (one per tag): the
 * tag, the period (the Patterns tab's range, DreamContentLambda 3); while the tag is not in the
 * journal nothing more; else its usage, frequency and show-dreams button (ComposeSwitchLambda 6),
 * its mood and indicators (DreamContentLambda 4), the tags used with it, each opening that tag's
 * patterns (DreamContentLambda 5), and the footer with the period's dates (DreamScreenLambda 18).
 * "tag-show-dreams" opens the tag's dreams (DrillDown).
 */
fun Composer.TagPatternsScreen(key: TagPatterns, navigation: NavigationStack) {
    val activity = consume(AndroidLocals.localContext) as ComponentActivity
    val component = (activity.application as ApplicationClass).appComponent
    // The tag's view model is ScopeMapper's default kind.
    val factory = viewModelFactory { initializer { ScopeMapper(component, key.tag, 3).invoke(this) as WeekSummaryLoader } }
    // The key "TagPatterns:" + tag gives each tag its own WeekSummaryLoader in the activity's
    // store. The loader outlives this screen, and opening the same tag again reuses it with its
    // state. The factory runs only when nothing is stored under that key.
    val viewModel = ViewModelProvider.create(activity.viewModelStore, factory)["TagPatterns:" + key.tag, WeekSummaryLoader::class]
    val uiState = ComposeBridges.collectAsState(viewModel.uiState, this)
    // The cast requires the loader's state to be a TagPatternsUi.
    val state = uiState.value as TagPatternsUi
    startReusableNode()
    if (inserting) createNode(NodeFactories.layoutNode) else useNode()
    NodeUpdater.set(this, CoroutineLauncher.testTag(UiModifier.EMPTY, "tag-patterns-list"), NodeSetters.setModifier)
    TextComposables.text(key.tag, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
    DreamContentLambda(viewModel, CoroutineLauncher.testTag(UiModifier.EMPTY, "patterns-range"), uiState, 3.toByte())
        .invoke(ColumnContentScope.INSTANCE, this, 0)
    val stats = state.stats
    // Until the stats are loaded, once the tag has left the journal, or while stats is null, only
    // the tag and the period show. The empty group keeps the two branches' slots apart.
    if (!state.loaded || state.gone || stats == null) {
        startReplaceGroup(-1788202155)
        endReplaceGroup()
    } else {
        startReplaceGroup(-1788202156)
        ComposeSwitchLambda(state, stats, key.tag, { navigation.navigate(DrillDown(DrillDownType.TAG, key.tag)) }, 6.toByte()).invoke(ColumnContentScope.INSTANCE, this, 0)
        DreamContentLambda(state, stats, UiModifier.EMPTY, 4.toByte()).invoke(ColumnContentScope.INSTANCE, this, 0)
        TextComposables.text(ComposeResources.stringResource(R.string.commonly_used_with, this), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            this, 0, 0, 131070)
        // Choosing a related tag pushes TagPatterns for it, which gets a separate loader under its
        // own key.
        DreamContentLambda(stats, key.tag, { tag: String -> navigation.navigate(TagPatterns(tag)) }).invoke(ColumnContentScope.INSTANCE, this, 0)
        DreamScreenLambda(UiModifier.EMPTY, uiState, 18.toByte()).invoke(ColumnContentScope.INSTANCE, this, 0)
        endReplaceGroup()
    }
    endGroup(true)
}
