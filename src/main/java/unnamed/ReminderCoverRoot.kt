package unnamed

/**
 * The root of the UI: the cover that [ReminderCoverViewModel.uiState] gives decides what is shown
 * over the app. Until the journal update is ready only the update's status view shows, as the app
 * shell (AppHelpersKt.PaywallScreen) does; then the shell with its tabs. The covers are not in the
 * build yet and show nothing.
 */
fun Composer.ReminderCover(viewModel: ReminderCoverViewModel, actions: MainActivityActions) {
    val cover = ComposeBridges.collectAsState(viewModel.uiState, this).value as CoverUi?
    if (cover == NotReadyCover) {
        startReplaceGroup(-11873349)
        val status = ComposeBridges.collectAsState(viewModel.component.stateFlowCollector, this)
        ArgumentChecks.syncStatusContent(status.value as SyncStatus, this, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(-11761873)
        AppHelpersKt.PaywallScreen(viewModel, this, 0)
        endReplaceGroup()
    }
}
