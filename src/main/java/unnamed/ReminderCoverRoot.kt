package unnamed

/**
 * The root of the UI: the cover that [ReminderCoverViewModel.uiState] gives decides what is shown
 * over the app. Until the journal update is ready the app shell (AppHelpersKt.PaywallScreen) shows
 * only the update's status view. The locked cover shows the PIN screen (AppHelpersKt.PinScreen),
 * with the activity's actions as the host of its biometric prompt. The shell with its tabs and the
 * other covers are not in the build yet and show nothing.
 */
fun Composer.ReminderCover(viewModel: ReminderCoverViewModel, actions: MainActivityActions) {
    val cover = ComposeBridges.collectAsState(viewModel.uiState, this).value as CoverUi?
    if (cover == NotReadyCover) {
        startReplaceGroup(-11873349)
        val status = ComposeBridges.collectAsState(viewModel.component.stateFlowCollector, this)
        ArgumentChecks.syncStatusContent(status.value as SyncStatus, this, 0)
        endReplaceGroup()
    } else if (cover == LockedCover) {
        startReplaceGroup(-11806401)
        startProviders(arrayOf(PinKeys.a.provides(actions)))
        AppHelpersKt.PinScreen(viewModel, this, 0)
        endProviders()
        endReplaceGroup()
    } else {
        startReplaceGroup(-11761873)
        endReplaceGroup()
    }
}
