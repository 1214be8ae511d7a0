package unnamed

import android.content.Context

/**
 * The About key's screen: a scaffold with its top bar (TopBarSlots.topBar: its title and back) and the body
 * [AboutScreen] (variant 0: the list of rows, then the version and copyright). The activity's
 * actions (PinKeys.LOCAL_PROMPT_HOST) are the requester of the privacy choices, which show while the consent
 * asks for them; the export row marks the export asked for, which shows the export dialog.
 */
fun Composer.AboutScreenRoot(navigation: NavigationStack) {
    val context = consume(AndroidLocals.localContext) as Context
    val requester = consume(PinKeys.LOCAL_PROMPT_HOST) as InAppReviewRequester
    val component = requester.component
    // Starts false on first composition; the export row sets it and the dialog shows while it
    // stays true.
    val exportRequested = remembered { StateFactory.mutableStateOf(false) }
    // The consent is read only on first composition, so later consent changes reach this screen
    // only through writes to this state.
    val showPrivacyChoices = remembered { StateFactory.mutableStateOf(component.backgroundServices().consent.showPrivacyChoices) }
    ReviewPrompter.scaffold(
        CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "about-screen"), TopBarSlots.topBar, null, null, null, 0, 0L, 0L, null,
        ComposableLambdas.remember<Any>(-1471029913, AboutScreen(navigation, requester, context, exportRequested, component, showPrivacyChoices, 0), this),
        this, 0
    )
    // Each branch has its own group key, so the dialog's remembered slots are dropped when it
    // closes.
    if (exportRequested.value as Boolean) {
        startReplaceGroup(1100000010)
        ExportDialog(context, exportRequested, component)
        endReplaceGroup()
    } else {
        startReplaceGroup(1100000011)
        endReplaceGroup()
    }
}
