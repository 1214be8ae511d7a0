/*
 * Drives the account screen against a local SyncBackend that each test instance creates. The
 * backend's address is passed to the app through the sync.baseUrl system property. Each test opens
 * the screen through the Dreams menu. A test then either signs in from scratch or starts signed in
 * through FirebaseAuth and a saved sync status. Work that finishes on a background scope is
 * awaited by polling the main looper. tearDown closes the server, clears the property and signs
 * out, so the next test starts signed out against a fresh server.
 */
package unnamed

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Looper
import androidx.activity.compose.ComposeHost
import com.google.firebase.auth.FirebaseAuth
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.model.room.DreamEntity
import com.torsavio.dreamcatcher.model.sync.SyncApi
import com.torsavio.dreamcatcher.model.sync.SyncApiError
import com.torsavio.dreamcatcher.start.DeviceCredentialProvider
import com.torsavio.dreamcatcher.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import syncbackend.SyncBackend

/** The account screen (the Dreams menu's "menu-CloudSync") against the local sync backend; the device's credential provider is the start's. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceCredentialProvider::class])
class CloudSyncScreenTest {
    /**
     * The property is set while the field initialises, which happens before any test method runs.
     * JUnit builds a new instance for each test, so each test gets its own server.
     */
    private val server = SyncBackend().also { System.setProperty("sync.baseUrl", it.baseUrl) }
    private val component = (RuntimeEnvironment.getApplication() as ApplicationClass).appComponent

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("sync.baseUrl")
        FirebaseAuth.getInstance().signOut()
    }

    private fun accountScreen(): UiNode {
        // The onboarding flag is committed and refreshed before the activity is built, so the
        // shell is shown and the Dreams menu can be found.
        component.onboardingManager().provider.prefs.edit().putBoolean("pref_on_boarding_completed", true).commit()
        component.onboardingManager().refresh()
        val root = ComposeHost.of(Robolectric.buildActivity(MainActivity::class.java).setup().get())!!.root
        awaitJournalUpdate()
        shadowOf(Looper.getMainLooper()).idle()
        root.find("dreams-menu")!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        root.find("menu-CloudSync")!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        return root
    }

    /** Lets the account's work (on the app's background scope) hand back to the main looper until [done]. */
    private fun awaitUntil(done: () -> Boolean) {
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds. On timeout it returns quietly
        // and leaves failure to the caller's assertions.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun signedIn(email: String): UiNode {
        FirebaseAuth.getInstance().signIn("user-1", email)
        // The saved status uses the same user id as the sign-in, and sync settings are refreshed
        // before accountScreen builds the activity. The screen is therefore built on a signed-in
        // state.
        component.preferences().saveStatus(SyncStatus2(userId = "user-1"))
        component.syncSettings.refresh()
        return accountScreen()
    }

    @Test
    fun signInWithTheDevicesGoogleAccountShowsItAndPushesTheJournal() {
        // One dream is stored before the screen opens, so there is a journal to push. The status
        // expects server version 1 afterwards.
        runBlocking { component.database().dreamDao().insert(DreamEntity("d1", 1, 1, "Sea", null, null, false, false, false, null, null, null, null, true)) }
        val root = accountScreen()
        // The Google-type account is added after the screen is built but before the sign-in tap.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account("dreamer@example.com", "com.google"))

        root.find("sign-in-google")!!.click()
        awaitUntil { root.find("sync-status")?.text()?.contains("version 1") == true }

        assertEquals("dreamer@example.com", root.find("account-email")!!.text())
        assertEquals("Synced (server version 1)", root.find("sync-status")!!.text())
    }

    @Test
    fun signOutAsksThenSignsOut() {
        val root = signedIn("dreamer@example.com")
        root.find("sign-out")!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        root.find("sign-out-confirm")!!.click()
        // Sign-out is done once the sign-in button is back. The email row and the current user
        // must then both be gone.
        awaitUntil { root.find("sign-in-google") != null }

        assertNull(root.find("account-email"))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun deleteNeedsTheConfirmWordThenDeletesTheAccountOnTheServer() {
        val root = signedIn("dreamer@example.com")
        root.find("delete-account")!!.click()
        shadowOf(Looper.getMainLooper()).idle()
        root.find("delete-account-confirm-field")!!.type("REMOVE")
        shadowOf(Looper.getMainLooper()).idle()
        // click() returns false while the confirm button is not enabled. REMOVE must not enable
        // it.
        assertFalse(root.find("delete-account-confirm")!!.click())

        root.find("delete-account-confirm-field")!!.type(" delete ")
        shadowOf(Looper.getMainLooper()).idle()
        // With " delete " typed, including the spaces, the confirm click must be accepted.
        assertTrue(root.find("delete-account-confirm")!!.click())
        awaitUntil { root.find("sign-in-google") != null }

        assertNull(FirebaseAuth.getInstance().currentUser)
        // Signs in again as the same user to ask the server directly. fetchSync(0) failing with
        // AccountDeleted shows that the deletion reached the backend.
        FirebaseAuth.getInstance().signIn("user-1")
        assertEquals(SyncApiError.AccountDeleted, runCatching { runBlocking { SyncApi().fetchSync(0) } }.exceptionOrNull())
    }
}
