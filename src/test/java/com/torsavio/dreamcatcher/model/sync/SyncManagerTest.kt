/*
 * Runs SyncManager end to end against SyncBackend. Each Device has its own in-memory Room journal
 * but shares one AppStorage, one signed-in user and the server with every other device. A device's
 * manager reports phases and errors back to that device, which turns SYNC_COMPLETE or the first
 * error into the result of sync(). The tests cover a dream pulled into a second device, failures
 * mapped to SyncError, the one-time replacement of the journal after an update, a delete resent
 * with a retried push, and the backfill of missing remote versions. Because the saved status is
 * shared, a test that starts a second device first resets it.
 */
package com.torsavio.dreamcatcher.model.sync

import androidx.room.Room
import com.google.firebase.auth.FirebaseAuth
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.model.room.PendingDeleteEntity
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import syncbackend.SyncBackend
import unnamed.AppStorage
import unnamed.CacheMaintenance
import unnamed.DreamResult
import unnamed.DreamStore
import unnamed.EntryRepository
import unnamed.RowCounter
import unnamed.SyncError
import unnamed.SyncListener
import unnamed.SyncPhase
import unnamed.SyncStatus2
import unnamed.currentStatus
import unnamed.saveStatus

@RunWith(RobolectricTestRunner::class)
class SyncManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = SyncBackend()
    private val storage = AppStorage(context)
    /**
     * Every database a Device builds is added here, so tearDown can close them all.
     */
    private val databases = mutableListOf<AppDatabase>()

    /** One device: a journal of its own, and a manager that reports what it hears. */
    private inner class Device(network: Boolean = true) : SyncListener {
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().also { databases += it }
        val dreams = DreamStore(db, CacheMaintenance(db), RowCounter(db)) {}
        val tags = EntryRepository(db, CacheMaintenance(db)) {}
        val phases = mutableListOf<SyncPhase>()
        // Replaced at each sync(), so a result left from an earlier run cannot answer a later one;
        // the listener methods always complete the current one.
        var done = CompletableDeferred<SyncError?>()
        // Runs every time the manager asks for the time; the delete test uses it to act before the
        // push.
        var beforePush = {}
        // Network availability is the constructor flag, and an empty retryDelay lets retries run
        // without waiting.
        val manager = SyncManager(storage, dreams, tags, SyncApi(), this, {}, CoroutineScope(Dispatchers.IO), { network }, { beforePush(); System.currentTimeMillis() }, retryDelay = {})

        override fun onPhase(phase: SyncPhase) {
            phases += phase
            // Only SYNC_COMPLETE ends a run successfully; other phases are just recorded in order.
            if (phase == SyncPhase.SYNC_COMPLETE) done.complete(null)
        }

        // Any error ends the run with that error. If done is already complete, complete has no
        // effect.
        override fun onError(error: SyncError, message: String) {
            done.complete(error)
        }

        fun sync(): SyncError? = runBlocking {
            done = CompletableDeferred()
            // tryStartSync must accept the start; the result is then awaited for up to 20 s.
            assertTrue(manager.tryStartSync())
            withTimeout(20_000) { done.await() }
        }
    }

    @Before
    fun setUp() {
        System.setProperty("sync.baseUrl", server.baseUrl)
        FirebaseAuth.getInstance().signIn("user-1")
        // Each test starts from a saved status for user-1 with every other field at its default.
        storage.saveStatus(SyncStatus2(userId = "user-1"))
    }

    @After
    fun tearDown() {
        server.close()
        databases.forEach { it.close() }
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun aDreamPushedFromOneDeviceIsPulledIntoAnother() = runBlocking {
        val phone = Device()
        val tag = phone.tags.fetchEntries(arrayListOf("ocean"), Date(1_000)).single()
        val day = Date(1_700_000_000_000)
        phone.dreams.insertDream(DreamResult("d1", day, day, "Flying over the harbour", "Warm wind", listOf(tag), 3, false, true, false, 60, null, null, null, false))
        assertEquals(null, phone.sync())
        assertEquals(listOf(SyncPhase.SYNC_STARTED, SyncPhase.PULL_STARTED, SyncPhase.PUSH_STARTED, SyncPhase.SYNC_COMPLETE), phone.phases)
        assertTrue(phone.dreams.getDreamSummaries().isEmpty())

        // Resets the shared status so the tablet starts as a device that has never synced.
        storage.saveStatus(SyncStatus2(userId = "user-1"))
        val tablet = Device()
        assertEquals(null, tablet.sync())
        val pulled = tablet.dreams.getDreamById("d1")!!
        assertEquals(listOf("Flying over the harbour", "Warm wind", "ocean"), listOf(pulled.title, pulled.desc, pulled.tags.single().name))
        assertEquals(listOf(3, 60, true), listOf(pulled.emoLevel, pulled.clarity, pulled.recurring))
        // The pulled dream carries the syncedUntil value that the tablet saved after its sync.
        assertEquals(storage.currentStatus().syncedUntil.toInt(), pulled.remoteVersion)
    }

    @Test
    fun failuresAreReportedAsSyncErrors() {
        val offline = Device(network = false)
        // Without a network the start is refused, and the error is stored in the status under the
        // enum constant's name.
        assertFalse(offline.manager.tryStartSync())
        assertEquals(SyncError.NO_INTERNET_CONNECTION.name, storage.currentStatus().errorType)

        val device = Device()
        server.failNext(426)
        assertEquals(SyncError.UPGRADE_REQUIRED, device.sync())
        // Two 401s, so the retry after the token refresh fails too.
        server.failNext(401, 2)
        assertEquals(SyncError.AUTHENTICATION_ERROR, device.sync())

        // A second client deletes the account for the same signed-in user; the device's next sync
        // finds it gone and keeps the server's message in the status.
        runBlocking { SyncApi().deleteAccount() }
        assertEquals(SyncError.ACCOUNT_DELETED, device.sync())
        assertEquals("Account deleted", storage.currentStatus().errorMessage)
    }

    private fun Device.write(id: String) = runBlocking {
        dreams.insertDream(DreamResult(id, Date(1_000), Date(1_000), "Dream $id", "", emptyList(), 3, false, false, false, 50, null, null, null, false))
    }

    private fun Device.ids() = runBlocking { db.dreamDao().getIds().toSet() }

    @Test
    fun anUpdateFromBeforeTheSyncReplacesTheJournalByTheServersCopyOnce() {
        // Dreams written on this version stay through later syncs.
        val phone = Device()
        phone.write("pushed")
        assertEquals(null, phone.sync())
        phone.write("local")
        assertEquals(null, phone.sync())
        // A journal begun on this version keeps what it has.
        assertEquals(setOf("pushed", "local"), phone.ids())
        phone.write("unsent")
        // A recorded earlier version makes the next sync replace the journal with the server's
        // copy: "unsent", which was never pushed, is dropped. The preference flag then marks the
        // step done so that it runs only once.
        storage.appendPreviousVersion(500009)
        assertEquals(null, phone.sync())
        assertEquals(setOf("pushed", "local"), phone.ids())
        assertTrue(storage.prefs.getBoolean("pref_upgrade_step_done", false))
    }

    @Test
    fun aDeleteWhosePushWasOutOfSyncIsSentWithTheRetry() = runBlocking {
        val phone = Device()
        phone.write("d1")
        assertEquals(null, phone.sync())
        val remoteId = phone.db.dreamDao().getById("d1")!!.dream.remoteObjectId!!
        phone.db.dreamDao().deleteById("d1")
        // Leaves the dream deleted locally, with its remote id queued as a pending delete for the
        // next sync.
        phone.db.pendingDeleteDao().upsert(listOf(PendingDeleteEntity("d1", remoteId, 1)))
        // Another device pushes between this one's pull and its push.
        val other = SyncApi()
        // The hook clears itself first, so only the first push is preceded by the other client's
        // push. That push moves the server on, the phone's push is rejected as out of sync, and
        // the phone retries.
        phone.beforePush = { phone.beforePush = {}; runBlocking { other.pushSync(arrayListOf(), arrayListOf(), other.fetchSync(0).timestamp) } }
        assertEquals(null, phone.sync())
        // The server holds no entries, so the queued delete went out with the retried push.
        assertTrue(other.fetchSync(0).entries.isEmpty())
        other.close()
    }

    @Test
    fun linkedRowsWithoutAVersionGetTheStoredOne() = runBlocking {
        val phone = Device()
        phone.write("d1")
        assertEquals(null, phone.sync())
        // As an older version left it: linked to the server, no version, the backfill not done.
        phone.db.dreamDao().insert(phone.db.dreamDao().getById("d1")!!.dream.copy(remoteVersion = null))
        // Clearing the flag makes the next sync run the backfill again.
        storage.prefs.edit().remove("pref_remote_version_backfill_done").apply()
        assertEquals(null, phone.sync())
        // After the single push the stored version is 1, and the row is given that value.
        assertEquals(1, phone.db.dreamDao().getById("d1")!!.dream.remoteVersion)
    }
}
