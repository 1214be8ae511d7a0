package unnamed

import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.About
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.Debug
import com.torsavio.dreamcatcher.app.navigation.DreamDetail
import com.torsavio.dreamcatcher.app.navigation.IgnoredTags
import com.torsavio.dreamcatcher.app.navigation.InterpretationSettings
import com.torsavio.dreamcatcher.app.navigation.Notifications
import com.torsavio.dreamcatcher.app.navigation.PasscodeSettings
import com.torsavio.dreamcatcher.app.navigation.RealityChecks

/**
 * The Dreams tab: the journal that [DreamsViewModel.state] gives, one row per dream
 * (DreamScreenLambda kind 0), or the empty state's illustration (FeatureLayout.DREAMS_EMPTY) when
 * the journal has no dream. A tapped row opens its dream: [navigate] gets its DreamDetail key.
 * Beside the menu, the search button (DreamScreenLambda kind 8, "search-open") while the search is
 * closed, and the search field while it is open. Above the journal, the offer card while the offer is open.
 */
fun Composer.DreamsScreen(viewModel: DreamsViewModel, navigate: (AppKey) -> Unit) {
    DreamsMenu(viewModel, navigate)
    val state = ComposeBridges.collectAsState(viewModel.state, this)
    DreamScreenLambda(viewModel, state, 8).invoke(ContentPadding.NONE, this, 0)
    DreamsSearchField(viewModel, (state.value as DreamsState).isSearchActive)
    OfferCardItem(1, navigate)
    val rows = (state.value as DreamsState).rows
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

/**
 * The settings screens the Dreams tab's menu opens, with their labels. The menu's own items are not
 * in the tree: one item a settings key, labelled with the strings the code has for it.
 */
private val MENU_ITEMS = listOf(
    PasscodeSettings to R.string.enable_lock,
    Notifications to R.string.reminders_channel,
    RealityChecks to R.string.daily_reality_checks,
    InterpretationSettings to R.string.interpretations,
    IgnoredTags to R.string.tag_blacklist,
    About to R.string.about_title,
    Debug to R.string.god_mode,
)

/**
 * The top bar's menu: its icon (MultiContentLambda kind 1, "dreams-menu") opens it by setting the
 * view model's "dreams_menu"; while that is set its items show ("menu-" and the key's name), and an
 * item closes it (BoundReceiverFunction kind 13) and opens its screen.
 */
private fun Composer.DreamsMenu(viewModel: DreamsViewModel, navigate: (AppKey) -> Unit) {
    val open = ComposeBridges.collectAsState(viewModel.store.getStateFlow<Boolean?>("dreams_menu", null), this).value == true
    val label = StringResources.stringResource(R.string.options, this)
    Buttons.textButton({ viewModel.store["dreams_menu"] = true }, CoroutineLauncher.testTag(UiModifier.EMPTY, "dreams-menu"), true, null, null, null, MultiContentLambda(label, 1), this, 0, 0)
    val close = BoundReceiverFunction(0, viewModel, DreamsViewModel::class.java, "closeMenu", "closeMenu()V", 0, 13)
    if (open) {
        startReplaceGroup(1240557130)
        for ((key, title) in MENU_ITEMS) {
            val name = key.javaClass.simpleName
            Buttons.textButton({ close.invoke(); navigate(key) }, CoroutineLauncher.testTag(UiModifier.EMPTY, "menu-$name"), true, null, null, null,
                { _: Any?, c: Any?, _: Any? -> Texts.text(StringResources.stringResource(title, c as Composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142) }, this, 0, 0)
        }
        endReplaceGroup()
    } else {
        startReplaceGroup(1240887421)
        endReplaceGroup()
    }
}

/**
 * The search field, while the search is open: the query ("search-field", stored by
 * ReceiverDispatcher kind 15) and its close button ("search-close", BoundReceiverFunction kind 15,
 * which clears the query too).
 */
private fun Composer.DreamsSearchField(viewModel: DreamsViewModel, open: Boolean) {
    if (open) {
        startReplaceGroup(1241023567)
        val query = ComposeBridges.collectAsState(viewModel.store.getStateFlow("dreams_query", ""), this).value as String
        val onQuery = ReceiverDispatcher(1, viewModel, DreamsViewModel::class.java, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 15)
        ActionBinder.textField(query, onQuery, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "search-field"),
            true, null, null, null, null, false, null, null, null, true, 0, 0, null, null, this, 0, 0, 0)
        val close = BoundReceiverFunction(0, viewModel, DreamsViewModel::class.java, "closeSearch", "closeSearch()V", 0, 15)
        val label = StringResources.stringResource(R.string.search_close, this)
        Buttons.textButton(close, CoroutineLauncher.testTag(UiModifier.EMPTY, "search-close"), true, null, null, null,
            { _: Any?, c: Any?, _: Any? -> Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142) }, this, 0, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(1241268390)
        endReplaceGroup()
    }
}
