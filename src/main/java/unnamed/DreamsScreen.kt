package unnamed

import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.DreamDetail

/**
 * The Dreams tab: the journal that [DreamsViewModel.state] gives, one row per dream
 * (DreamScreenLambda kind 0), or the empty state's illustration (FeatureLayout.DREAMS_EMPTY) when
 * the journal has no dream. A tapped row opens its dream: [navigate] gets its DreamDetail key.
 */
fun Composer.DreamsScreen(viewModel: DreamsViewModel, navigate: (AppKey) -> Unit) {
    val rows = (ComposeBridges.collectAsState(viewModel.state, this).value as DreamsState).rows
    if (rows == null) {
        startReplaceGroup(-1350187514)
        endReplaceGroup()
    } else if (rows.isEmpty()) {
        startReplaceGroup(-1349922169)
        CoroutineUtils.Illustration(FeatureLayout.DREAMS_EMPTY, CoroutineLauncher.testTag(UiModifier.EMPTY, "dreams-empty"), this, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(-1349630842)
        for (row in rows) {
            // Keyed by the dream, so a row keeps its slots when others come or go above it.
            startReplaceGroup(row.dream.id.hashCode())
            val id = row.dream.id
            val onClick = ClickableModifiers.clickable(UiModifier.EMPTY, true, null, { navigate(DreamDetail(id, false)) }, 0)
            startReusableNode()
            if (inserting) createNode(NodeFactories.layoutNode) else useNode()
            NodeUpdater.set(this, onClick, NodeSetters.setModifier)
            DreamScreenLambda(row.dream, row, 0).invoke(ColumnContentScope.INSTANCE, this, 0)
            endGroup(true)
            endReplaceGroup()
        }
        endReplaceGroup()
    }
}
