package unnamed

/**
 * The root of the UI: the cover that [ReminderCoverViewModel.uiState] gives decides what is shown
 * over the app. Until the journal update is ready only the update's status view shows, as the app
 * shell (AppHelpersKt.PaywallScreen) does; then the shell with its tabs. The locked cover shows the
 * PIN screen (AppHelpersKt.PinScreen), the disabled cover (the onboarding not completed) the
 * onboarding. The activity's actions are the host of the biometric prompt (PinKeys.LOCAL_PROMPT_HOST) for both.
 * The prompt cover (the review prompt over the shell) and a reminder's cover are the shell's to show and open.
 */
fun Composer.ReminderCover(viewModel: ReminderCoverViewModel, actions: MainActivityActions) {
    // A null cover matches no branch and falls through to the shell.
    val cover = ComposeBridges.collectAsState(viewModel.uiState, this).value as CoverUi?
    startProviders(arrayOf(PinKeys.LOCAL_PROMPT_HOST.provides(actions)))
    // Each cover has its own group key, so switching covers replaces the content instead of
    // reusing its slots.
    if (cover == NotReadyCover) {
        startReplaceGroup(-11873349)
        val status = ComposeBridges.collectAsState(viewModel.component.stateFlowCollector, this)
        ArgumentChecks.syncStatusContent(status.value as SyncStatus, this, 0)
        endReplaceGroup()
    } else if (cover == LockedCover) {
        startReplaceGroup(-11806401)
        AppHelpersKt.PinScreen(viewModel, this, 0)
        endReplaceGroup()
    } else if (cover == DisabledCover) {
        startReplaceGroup(-11790127)
        OnboardingScreen(viewModel)
        endReplaceGroup()
    } else {
        startReplaceGroup(-11761873)
        AppHelpersKt.PaywallScreen(viewModel, this, 0)
        endReplaceGroup()
    }
    endProviders()
}
