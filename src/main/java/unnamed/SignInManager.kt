package unnamed

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torsavio.dreamcatcher.R
import com.torsavio.dreamcatcher.model.sync.SyncManager
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Google sign-in into Firebase Auth. Publishes who is signed in ([state]) and whether an account
 * action is running ([active]); sync starts after a sign-in and stops at a sign-out.
 */
class SignInManager(
    private val context: Context,
    private val auth: () -> FirebaseAuth,
    private val syncManager: SyncManager,
    private val accountService: AccountService,
    private val scope: CoroutineScope,
    private val credentials: () -> CredentialManager,
    private val onStateChanged: (AuthState) -> Unit,
) {
    /**
     * Seeded from the user Firebase already holds, so a launch while signed in starts signed in.
     */
    private val mutableState = MutableStateFlow(stateOf(auth().currentUser))
    val state: StateFlow<AuthState> = mutableState.asStateFlow()

    private val mutableActive = MutableStateFlow(false)
    val active: StateFlow<Boolean> = mutableActive.asStateFlow()

    /** Asks Credential Manager for a Google ID token over [activity] and signs in to Firebase with it. */
    fun signIn(activity: Context): Job = runAction {
        val option = GetSignInWithGoogleOption.Builder(context.getString(R.string.default_web_client_id)).build()
        val response = credentials().getCredential(activity, GetCredentialRequest(listOf(option)))
        val google = GoogleIdTokenCredential.createFrom(response.credential.data)
        // A null user ends the action quietly, with no state change and no sync.
        val user = auth().signInWithCredential(GoogleAuthProvider.getCredential(google.idToken, null)).await().user
            ?: return@runAction
        // Another account than the one synced before starts from the server's beginning.
        if (accountService.preferences.currentStatus().userId != user.uid) {
            // A fresh status has syncedUntil 0, so the next pull fetches everything for this
            // account.
            accountService.preferences.saveStatus(SyncStatus2(userId = user.uid))
        }
        // Published before sync starts, so observers see the account first.
        publish(stateOf(user))
        syncManager.tryStartSync()
    }

    fun signOut(): Job = runAction {
        // Sync stops before the account goes, so no sync step runs while it is being signed out.
        syncManager.stop()
        accountService.signOut()
        publish(SignedOut)
    }

    /** Deletes the account on the server; a failure leaves the user signed in. */
    fun deleteAccount(): Job = runAction {
        // Sync stays stopped even when the delete then fails.
        syncManager.stop()
        accountService.deleteAccount()
        publish(SignedOut)
    }

    private fun publish(state: AuthState) {
        mutableState.value = state
        // The callback runs on the action's coroutine, after the flow already holds the new state.
        onStateChanged(state)
    }

    /** Runs [action] on the app's scope with [active] set; a failure is reported and ends it. */
    private fun runAction(action: suspend () -> Unit): Job = scope.launch {
        mutableActive.value = true
        try {
            action()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope still cancels the job; the finally still
            // clears active.
            throw e
        } catch (e: Exception) {
            try {
                // A failure to report is swallowed, so no exception reaches the scope.
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        } finally {
            // Cleared on success, failure and cancellation alike. Overlapping actions share this
            // one flag, so the first to end clears it.
            mutableActive.value = false
        }
    }

    /**
     * A missing email shows as empty; name and photo stay nullable.
     */
    private fun stateOf(user: FirebaseUser?): AuthState =
        if (user == null) SignedOut else SignedInState(user.email.orEmpty(), user.displayName, user.photoUrl)
}
