package com.torsavio.dreamcatcher.model.sync

import androidx.room.Room
import com.google.firebase.auth.FirebaseAuth
import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.saveStatus

/** The one-time steps a sync runs first: the upgrade from an older version and the remote-version backfill. */
@RunWith(RobolectricTestRunner::class)
class UpgradeStepsTest : SyncListener {
    private val context = RuntimeEnvironment.getApplication()
    private val server = SyncBackend()
    private val storage = AppStorage(context)
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val dreams = DreamStore(db, CacheMaintenance(db), RowCounter(db)) {}
    private val manager = SyncManager(storage, dreams, EntryRepository(db, CacheMaintenance(db)) {}, SyncApi(), this, {}, CoroutineScope(Dispatchers.IO), { true }, retryDelay = {})
    private var done = CompletableDeferred<SyncError?>()

    override fun onPhase(phase: SyncPhase) {
        if (phase == SyncPhase.SYNC_COMPLETE) done.complete(null)
    }

    override fun onError(error: SyncError, message: String) {
        done.complete(error)
    }

    private fun sync() = runBlocking {
        done = CompletableDeferred()
        assertTrue(manager.tryStartSync())
        assertEquals(null, withTimeout(20_000) { done.await() })
    }

    private fun write(id: String) = runBlocking {
        dreams.insertDream(DreamResult(id, Date(1_000), Date(1_000), "Dream $id", "", emptyList(), 3, false, false, false, 50, null, null, null, false))
    }

    @Before
    fun setUp() {
        System.setProperty("sync.baseUrl", server.baseUrl)
        FirebaseAuth.getInstance().signIn("user-1")
        storage.saveStatus(SyncStatus2(userId = "user-1"))
    }

    @After
    fun tearDown() {
        server.close()
        db.close()
        FirebaseAuth.getInstance().signOut()
    }

    @Test
    fun anUpdateFromBeforeTheSyncReplacesTheJournalByTheServersCopyOnce() = runBlocking {
        write("pushed")
        sync()
        write("local")
        sync()
        // A journal begun on this version keeps what it has.
        assertEquals(setOf("pushed", "local"), db.dreamDao().getIds().toSet())
        write("unsent")
        storage.appendPreviousVersion(500009)
        sync()
        assertEquals(setOf("pushed", "local"), db.dreamDao().getIds().toSet())
        assertTrue(storage.prefs.getBoolean("pref_upgrade_step_done", false))
    }

    @Test
    fun linkedRowsWithoutAVersionGetTheStoredOne() = runBlocking {
        write("d1")
        sync()
        // As an older version left it: linked to the server, no version, the backfill not done.
        val row = db.dreamDao().getById("d1")!!.dream
        db.dreamDao().insert(row.copy(remoteVersion = null))
        storage.prefs.edit().remove("pref_remote_version_backfill_done").apply()
        sync()
        assertEquals(1, db.dreamDao().getById("d1")!!.dream.remoteVersion)
    }
}
