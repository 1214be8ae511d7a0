package unnamed

import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.app.navigation.About
import com.torsavio.dreamcatcher.app.navigation.AppKey
import com.torsavio.dreamcatcher.app.navigation.CloudSync
import com.torsavio.dreamcatcher.app.navigation.Debug
import com.torsavio.dreamcatcher.app.navigation.DreamDetail
import com.torsavio.dreamcatcher.app.navigation.IgnoredTags
import com.torsavio.dreamcatcher.app.navigation.InterpretationSettings
import com.torsavio.dreamcatcher.app.navigation.Notifications
import com.torsavio.dreamcatcher.app.navigation.PasscodeSettings
import com.torsavio.dreamcatcher.app.navigation.RealityChecks

/**
 * The Dreams tab: the journal that [DreamsViewModel.state] gives, one row per dream
 * (DreamScreenLambda kind 0) under its month's header ("month-" and yyyy-MM), or the empty state's illustration (FeatureLayout.DREAMS_EMPTY) when
 * the journal has no dream. A tapped row opens its dream: [navigate] gets its DreamDetail key.
 * Beside the menu, the search button (DreamScreenLambda kind 8, "search-open") while the search is
 * closed, and the search field while it is open; while sync is on, the manual sync ("dreams-sync").
 * Above the journal, the offer card while the offer is open.
 */
fun Composer.DreamsScreen(viewModel: DreamsViewModel, navigate: (AppKey) -> Unit) {
    // The menu reads its own open state from the store, apart from the collected state.
    DreamsMenu(viewModel, navigate)
    // Collected once; every read below casts state.value to DreamsState.
    val state = ComposeBridges.collectAsState(viewModel.state, this)
    DreamScreenLambda(viewModel, state, 8).invoke(ContentPadding.NONE, this, 0)
    DreamsSearchField(viewModel, (state.value as DreamsState).isSearchActive)
    DreamsSyncButton(viewModel, (state.value as DreamsState).syncEnabled)
    OfferCardItem(1, navigate)
    // Three cases: null before the first read draws nothing, an empty journal draws the
    // illustration, and otherwise the rows are drawn.
    val rows = (state.value as DreamsState).rows
    // Each branch opens its own group key, so switching between nothing, empty and rows replaces
    // the old content instead of reusing its slots.
    if (rows == null) {
        startReplaceGroup(-1350187514)
        endReplaceGroup()
    } else if (rows.isEmpty()) {
        startReplaceGroup(-1349922169)
        CoroutineUtils.Illustration(FeatureLayout.DREAMS_EMPTY, CoroutineLauncher.testTag(UiModifier.EMPTY, "dreams-empty"), this, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(-1349630842)
        // Rows mix MonthHeader and DreamRowData items; any other KeyedItem fails the cast below.
        for (item in rows) {
            // Keyed by the item, so a row keeps its slots when others come or go above it.
            startReplaceGroup(item.getKey().hashCode())
            if (item is MonthHeader) {
                TextComposables.text(item.title, CoroutineLauncher.testTag(UiModifier.EMPTY, item.key), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, 131070)
                // This item's group must be closed here, since continue skips the close at the end
                // of the loop.
                endReplaceGroup()
                continue
            }
            // Every item that is not a header must be a DreamRowData, or this cast throws.
            val row = item as DreamRowData
            val id = row.dream.id
            // The whole row is the tap target; a tap opens this dream's detail.
            val onClick = ClickableModifiers.clickable(UiModifier.EMPTY, true, null, { navigate(DreamDetail(id, false)) }, 0)
            startReusableNode()
            // A new layout node is created on first composition; afterwards the existing node is
            // reused.
            if (inserting) createNode(NodeFactories.layoutNode) else useNode()
            // The click modifier is set on the row's node, so the node and the tap target stay
            // one.
            NodeUpdater.set(this, onClick, NodeSetters.setModifier)
            DreamScreenLambda(row.dream, row, 0).invoke(ColumnContentScope.INSTANCE, this, 0)
            // Closes the node group opened by startReusableNode.
            endGroup(true)
            // Delete only stores the id under dreams_delete; nothing is deleted until
            // DreamsDeleteDialog is confirmed.
            Buttons.textButton({ viewModel.store["dreams_delete"] = id }, CoroutineLauncher.testTag(UiModifier.EMPTY, "dream-row-delete"), true, null, null, null,
                { _: Any?, c: Any?, _: Any? -> ComposeHelpers.deleteLabel.invoke(c, 0) }, this, 0, 0)
            endReplaceGroup()
        }
        endReplaceGroup()
    }
    // Composed after the list, from the pending delete alone.
    DreamsDeleteDialog(viewModel)
}

/**
 * The list's delete asks first while a dream waits for it ("dreams_delete"): the detail's title and
 * text (DialogContentLambda 22/23), "dreams-delete-confirm" (BoundReceiverFunction 17) and
 * "dreams-delete-cancel" (18).
 */
private fun Composer.DreamsDeleteDialog(viewModel: DreamsViewModel) {
    // Any non-null pending id shows the dialog; the id itself is not read here.
    if (ComposeBridges.collectAsState(viewModel.pendingDelete, this).value != null) {
        // Distinct keys for the shown and hidden branches keep their slots apart.
        startReplaceGroup(1241400001)
        val confirm = BoundReceiverFunction(0, viewModel, DreamsViewModel::class.java, "confirmDelete", "confirmDelete()V", 0, 17)
        val dismiss = BoundReceiverFunction(0, viewModel, DreamsViewModel::class.java, "dismissDelete", "dismissDelete()V", 0, 18)
        // dismiss is both the dialog's first argument and the cancel button's click, so both
        // routes end the same way.
        Material.alertDialog(dismiss,
            { c: Any?, _: Any? -> Buttons.textButton(confirm, CoroutineLauncher.testTag(UiModifier.EMPTY, "dreams-delete-confirm"), true, null, null, null,
                { _: Any?, c2: Any?, _: Any? -> ComposeHelpers.deleteLabel.invoke(c2, 0) }, c as Composer, 0, 0) },
            CoroutineLauncher.testTag(UiModifier.EMPTY, "dreams-delete-dialog"),
            { c: Any?, _: Any? -> Buttons.textButton(dismiss, CoroutineLauncher.testTag(UiModifier.EMPTY, "dreams-delete-cancel"), true, null, null, null,
                ExportLambdas.cancelLabel, c as Composer, 0, 0) },
            null, ComposeHelpers.deleteTitle, ComposeHelpers.deleteText, null, 0L, 0L, 0L, 0L, null, this, 0, 0, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(1241400002)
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
    CloudSync to R.string.cloud_sync_title,
    About to R.string.about_title,
    Debug to R.string.god_mode,
)

/**
 * The top bar's menu: its icon (MultiContentLambda kind 1, "dreams-menu") opens it by setting the
 * view model's "dreams_menu"; while that is set its items show ("menu-" and the key's name), and an
 * item closes it (BoundReceiverFunction kind 13) and opens its screen.
 */
private fun Composer.DreamsMenu(viewModel: DreamsViewModel, navigate: (AppKey) -> Unit) {
    // A missing key reads as closed. SavedStateHandle keeps the flag when the state is restored.
    val open = ComposeBridges.collectAsState(viewModel.store.getStateFlow<Boolean?>("dreams_menu", null), this).value == true
    val label = StringResources.stringResource(R.string.options, this)
    // The icon only sets the flag; closing happens through closeMenu.
    Buttons.textButton({ viewModel.store["dreams_menu"] = true }, CoroutineLauncher.testTag(UiModifier.EMPTY, "dreams-menu"), true, null, null, null, MultiContentLambda(label, 1), this, 0, 0)
    val close = BoundReceiverFunction(0, viewModel, DreamsViewModel::class.java, "closeMenu", "closeMenu()V", 0, 13)
    if (open) {
        startReplaceGroup(1240557130)
        for ((key, title) in MENU_ITEMS) {
            // The test tag uses the key's simple class name, e.g. menu-About for About.
            val name = key.javaClass.simpleName
            // The menu closes first and the screen opens after, so returning to the tab finds the
            // menu closed.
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
 * which clears the query too); `back` while it is open clears and closes it (DeferredInitializer 1).
 */
private fun Composer.DreamsSearchField(viewModel: DreamsViewModel, open: Boolean) {
    // Only while the search is open; otherwise back is left to other handlers.
    if (open) {
        startReplaceGroup(1241023567)
        // Registered only inside this branch, so back closes the search first and passes on once
        // it is closed.
        BackHandlers.backHandler(true, DeferredInitializer(viewModel, 1), this)
        // An absent query reads as empty.
        val query = ComposeBridges.collectAsState(viewModel.store.getStateFlow("dreams_query", ""), this).value as String
        val onQuery = ReceiverDispatcher(1, viewModel, DreamsViewModel::class.java, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 15)
        // The field shows the stored query and writes each change back through setQuery.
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

/** The manual sync ("dreams-sync", BoundReceiverFunction kind 14), while sync is on; the tree has no button for it. */
private fun Composer.DreamsSyncButton(viewModel: DreamsViewModel, syncEnabled: Boolean) {
    // syncEnabled follows a signed-in user, so the button goes away on sign-out.
    if (syncEnabled) {
        startReplaceGroup(1241368391)
        val sync = BoundReceiverFunction(0, viewModel, DreamsViewModel::class.java, "sync", "sync()V", 0, 14)
        val label = StringResources.stringResource(R.string.cloud_sync_now, this)
        Buttons.textButton(sync, CoroutineLauncher.testTag(UiModifier.EMPTY, "dreams-sync"), true, null, null, null,
            { _: Any?, c: Any?, _: Any? -> Texts.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 262142) }, this, 0, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(1241368392)
        endReplaceGroup()
    }
}
