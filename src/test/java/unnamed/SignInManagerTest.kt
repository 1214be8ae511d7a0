/*
 * Builds SignInManager over a local SyncBackend, an in-memory Room database and the FirebaseAuth
 * instance the tests sign in and out. Credential lookup is shadowed so Google sign-in finds no
 * provider. Before each test the backend's address is set in the sync.baseUrl property, user-1 is
 * signed in, and a sync status with syncedUntil 7 is saved. The tests cover a successful account
 * deletion, a failed deletion, sign-out, and sign-in with no provider. Every auth state passed to
 * the manager's callback is appended to observed, so the tests can check exactly which changes
 * were reported.
 */
package unnamed

import androidx.credentials.CredentialManager
import androidx.room.Room
import com.google.firebase.auth.FirebaseAuth
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.model.room.DreamEntity
import com.torsavio.dreamcatcher.model.sync.SyncApi
import com.torsavio.dreamcatcher.model.sync.SyncApiError
import com.torsavio.dreamcatcher.model.sync.SyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import syncbackend.SyncBackend

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoCredentialProviders::class])
class SignInManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own backend, which is closed in tearDown.
     */
    private val server = SyncBackend()
    private val storage = AppStorage(context)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val tags = CacheMaintenance(db)
    /**
     * The dream store and entry repository share one database and one tag maintainer. Their
     * callbacks do nothing.
     */
    private val dataSource = SyncDataSource(storage, DreamStore(db, tags, RowCounter(db)) {}, EntryRepository(db, tags) {}, tags)
    private val accountService = AccountService(storage, dataSource) { CredentialManager.create(context) }
    private val scope = CoroutineScope(Dispatchers.IO)
    private val observed = mutableListOf<AuthState>()

    /**
     * The listener ignores phases and errors. deletionPending blocks a sync while the shared
     * in-progress flag or the stored pending flag is set.
     */
    private fun syncManager() = SyncManager(
        storage, dataSource.dreamStore, dataSource.entryRepository, SyncApi(),
        object : SyncListener {
            override fun onPhase(phase: SyncPhase) {}
            override fun onError(error: SyncError, message: String) {}
        },
        {}, scope, { true },
        deletionPending = { AccountService.deletionInProgress.get() || storage.prefs.getBoolean("pref_account_deletion_pending", false) },
    )

    /**
     * Makes its own SyncManager unless one is passed, which the sign-out test does so it can check
     * that manager afterwards.
     */
    private fun signInManager(sync: SyncManager = syncManager()) =
        SignInManager(context, { FirebaseAuth.getInstance() }, sync, accountService, scope, { CredentialManager.create(context) }) { observed += it }

    @Before
    fun setUp() {
        System.setProperty("sync.baseUrl", server.baseUrl)
        // Signing in before a manager is built makes it start as SignedInState.
        FirebaseAuth.getInstance().signIn("user-1", "dreamer@example.com")
        // The saved status lets the tests see whether sign-out or deletion clears it.
        storage.saveStatus(SyncStatus2(userId = "user-1", syncedUntil = 7))
    }

    @After
    fun tearDown() {
        // The server and database are closed, and auth is signed out so the next test starts
        // fresh.
        server.close()
        db.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun deletingTheAccountDeletesItOnTheServerAndSignsOut() = runBlocking {
        // One local dream, used to check that the journal survives deletion.
        db.dreamDao().insert(DreamEntity("d1", 1, 1, "Sea", null, null, false, false, false, null, null, 4, 3, false))
        val manager = signInManager()
        assertEquals(SignedInState("dreamer@example.com", null, null), manager.state.value)

        // deleteAccount returns a Job. The 20-second timeout makes a hang fail the test instead of
        // blocking it.
        withTimeout(20_000) { manager.deleteAccount().join() }

        assertEquals(SignedOut, manager.state.value)
        // Exactly one state change, SignedOut, reaches the callback.
        assertEquals(listOf<AuthState>(SignedOut), observed)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // The status is reset to its defaults and the stored pending flag is cleared.
        assertEquals(SyncStatus2(), storage.currentStatus())
        assertFalse(storage.prefs.getBoolean("pref_account_deletion_pending", false))
        // The journal stays, unlinked from the deleted account, to be sent to the next one.
        assertEquals(listOf("d1"), dataSource.dreamStore.getDreamSummaries().map { it.id })
        // Signing back in as the same user, the server answers with AccountDeleted, so the account
        // is gone there.
        FirebaseAuth.getInstance().signIn("user-1")
        assertEquals(SyncApiError.AccountDeleted, runCatching { SyncApi().fetchSync(0) }.exceptionOrNull())
    }

    @Test
    fun aFailedDeletionKeepsSyncBlockedAndTheUserSignedIn() = runBlocking {
        // The backend fails the next request with status 500.
        server.failNext(500)
        val manager = signInManager()
        withTimeout(20_000) { manager.deleteAccount().join() }

        assertTrue(manager.state.value is SignedInState)
        assertEquals("user-1", FirebaseAuth.getInstance().currentUser?.uid)
        // After the failure the user, the auth session and the stored status stay as they were,
        // and the in-progress flag is reset.
        assertEquals("user-1", storage.currentStatus().userId)
        assertFalse(AccountService.deletionInProgress.get())
        val sync = syncManager()
        // The stored pending flag left by the failure still makes deletionPending true, so no sync
        // starts.
        assertFalse(sync.tryStartSync())
        // Once a deletion goes through, nothing blocks a sync any more.
        storage.prefs.edit().remove("pref_account_deletion_pending").apply()
        assertTrue(sync.tryStartSync())
    }

    @Test
    fun signingOutStopsSyncAndClearsTheSyncStatus() = runBlocking {
        val sync = syncManager()
        val manager = signInManager(sync)
        withTimeout(20_000) { manager.signOut().join() }

        assertEquals(SignedOut, manager.state.value)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(SyncStatus2(), storage.currentStatus())
        // active reports false after sign-out.
        assertFalse(manager.active.value)
        storage.saveStatus(SyncStatus2(userId = "user-1"))
        // The SyncManager used by the signed-out manager refuses to start even after a user id is
        // stored again.
        assertFalse(sync.tryStartSync())
    }

    @Test
    fun googleSignInWithoutACredentialProviderLeavesTheUserSignedOut() = runBlocking {
        // Signed out first, so the manager starts as SignedOut.
        FirebaseAuth.getInstance().signOut()
        val manager = signInManager()
        assertEquals(SignedOut, manager.state.value)
        // A real activity is passed to the sign-in request.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

        withTimeout(20_000) { manager.signIn(activity).join() }

        assertEquals(SignedOut, manager.state.value)
        assertFalse(manager.active.value)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // No state change is reported to the callback.
        assertEquals(emptyList<AuthState>(), observed)
    }
}
