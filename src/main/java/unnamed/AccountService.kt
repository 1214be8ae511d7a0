package unnamed

import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import com.google.firebase.auth.FirebaseAuth
import com.torsavio.dreamcatcher.model.sync.SyncApi
import java.util.concurrent.atomic.AtomicBoolean

/** The account on the sync server: signing out of it here and deleting it there. */
class AccountService(
    @JvmField val preferences: AppStorage,
    private val dataSource: SyncDataSource,
    private val credentials: () -> CredentialManager,
) {
    /**
     * Deletes the server account, then signs out. Sync stays blocked meanwhile: in memory while the
     * call runs, and through the stored flag until a deletion has gone through, so a failed one
     * (thrown as a SyncApiError) keeps sync blocked across restarts until it is tried again.
     */
    suspend fun deleteAccount() {
        // The in-memory flag is set first, so sync is blocked at once. apply() writes the stored
        // flag to disk asynchronously.
        deletionInProgress.set(true)
        preferences.prefs.edit().putBoolean(DELETION_PENDING, true).apply()
        try {
            val api = SyncApi()
            try {
                api.deleteAccount()
            } finally {
                // Closed whether the server call returned or threw.
                api.close()
            }
            // Reached only when the server deletion returned. On a throw the stored flag stays set
            // and sign-out is skipped.
            signOut()
            // Cleared last, so the flag stays stored if sign-out throws.
            preferences.prefs.edit().remove(DELETION_PENDING).apply()
        } finally {
            deletionInProgress.set(false)
        }
    }

    /** Clears the sync state, signs out of Firebase and clears the credential the sign-in used. */
    suspend fun signOut() {
        // Runs first, so if it throws, the Firebase session is still signed in.
        dataSource.clearSyncState()
        FirebaseAuth.getInstance().signOut()
        try {
            credentials().clearCredentialState(ClearCredentialStateRequest())
        } catch (e: ClearCredentialException) {
            // No credential provider on this device: there is nothing to clear.
        }
    }

    companion object {
        private const val DELETION_PENDING = "pref_account_deletion_pending"

        /**
         * One flag for the whole process, shared by every AccountService.
         */
        @JvmField
        val deletionInProgress = AtomicBoolean(false)
    }
}
