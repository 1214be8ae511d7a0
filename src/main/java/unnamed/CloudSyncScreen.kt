package unnamed

import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.ui.activity.MainActivity

/**
 * The CloudSync key's screen (the route "cloud_sync"): the account and its sync, from the root view
 * model's [ReminderCoverViewModel.reminderUi] (SettingsUi). Signed out, the Google sign-in button
 * ("sign-in-google", DialogActionsLambda 18) asks SignInManager.signIn over the activity. Signed
 * in, the account's email ("account-email"), the sync status ("sync-status": the server version
 * synced up to; "sync-error": the last error), sign out ("sign-out", AppHelpersKt.SignOutDialog)
 * and delete account ("delete-account", AppHelpersKt.DeleteAccountDialog, type-to-confirm). The
 * buttons are off while an account action runs (busy).
 */
fun Composer.CloudSyncScreen() {
    // The context must be MainActivity or the cast throws. Its view model supplies the UI state
    // and its application the sign-in manager.
    val activity = consume(AndroidLocals.localContext) as MainActivity
    val signIn = (activity.application as ApplicationClass).appComponent.signInManager()
    val ui = ComposeBridges.collectAsState(activity.viewModel.reminderUi, this).value as SettingsUi
    // Remembered so the dialogs' open flags survive recomposition; both start closed.
    val signOutOpen = remembered { StateFactory.mutableStateOf(false) }
    val deleteOpen = remembered { StateFactory.mutableStateOf(false) }
    text(ComposeResources.stringResource(R.string.cloud_sync_title, this), null)
    val account = ui.account
    if (account !is SignedInState) {
        // Each branch has its own group key, so their remembered state stays apart when the
        // sign-in state flips.
        startReplaceGroup(-1536400101)
        text(ComposeResources.stringResource(R.string.cloud_sync_signed_out, this), null)
        Buttons.textButton({ signIn.signIn(activity) }, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "sign-in-google"), !ui.busy, null,
            null, null, DialogActionsLambda(18), this, 0, 0)
        endReplaceGroup()
    } else {
        startReplaceGroup(-1536400102)
        text(account.email, "account-email")
        // A syncedUntil of 0 or less counts as never synced.
        val status = if (ui.sync.syncedUntil > 0) activity.getString(R.string.cloud_sync_synced_until, ui.sync.syncedUntil)
            else activity.getString(R.string.cloud_sync_not_synced)
        text(status, "sync-status")
        // Shows the error message when there is one, otherwise the error type itself. Nothing is
        // shown without an error type.
        ui.sync.errorType?.let { text(activity.getString(R.string.cloud_sync_error, ui.sync.errorMessage ?: it), "sync-error") }
        Buttons.textButton({ signOutOpen.value = true }, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "sign-out"), !ui.busy, null,
            null, null, DialogActionsLambda(3), this, 0, 0)
        Buttons.textButton({ deleteOpen.value = true }, CoroutineLauncher.testTag(ModifierRoot.INSTANCE, "delete-account"), !ui.busy, null,
            null, null, DialogActionsLambda(10), this, 0, 0)
        if (signOutOpen.value == true) {
            // Each dialog closes itself before its action runs; cancel only closes it.
            AppHelpersKt.SignOutDialog({ signOutOpen.value = false; signIn.signOut() }, { signOutOpen.value = false }, this, 0)
        }
        if (deleteOpen.value == true) {
            AppHelpersKt.DeleteAccountDialog({ deleteOpen.value = false; signIn.deleteAccount() }, { deleteOpen.value = false }, this, 0)
        }
        endReplaceGroup()
    }
}

/**
 * 131070 marks every parameter after the text as defaulted. 131068 also clears bit 1, because the
 * modifier is passed.
 */
private fun Composer.text(text: String, tag: String?) = TextComposables.text(text, tag?.let { CoroutineLauncher.testTag(ModifierRoot.INSTANCE, it) },
    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, this, 0, 0, if (tag == null) 131070 else 131068)
