/*
 * Covers the one-time move of a legacy Realm journal into the Room database. It runs the move
 * through the container's resolveState, which reports a SyncStatus, and directly through
 * MigrationRunner.runMigration on an in-memory database, which returns a typed outcome. Progress
 * is kept in the int pref_realm_migration_state: 2 after a move that finished or dropped an
 * unreadable file, and 1 after a failed read, which is retried on the next start. Once the state
 * is 2, a new container reports the move as not needed.
 */
package unnamed

import androidx.room.Room
import com.torsavio.dreamcatcher.ApplicationClass
import com.torsavio.dreamcatcher.legacyrealm.realm.core.Dream
import com.torsavio.dreamcatcher.legacyrealm.realm.core.PendingDelete
import com.torsavio.dreamcatcher.legacyrealm.realm.core.Tag
import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealmMigrationTest {
    private val app = RuntimeEnvironment.getApplication() as ApplicationClass
    private val component = app.appComponent
    /**
     * Only migrate() uses this in-memory database. The first test reads the container's own
     * database instead.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val storage = AppStorage(app)
    /**
     * The legacy file is looked for at this name in filesDir.
     */
    private val realmFile = File(app.filesDir, "dream_catcher_db.realm")

    private fun state() = storage.settings.prefs.getInt("pref_realm_migration_state", 0)

    private fun migrate() = runBlocking {
        // Runs the move directly and returns its outcome object, without going through the
        // container.
        MigrationRunner.runMigration(app, ExceptionFunnel(db, 3), MigrationInput(storage, 0), MigrationOptions())
    }

    @Test
    fun oldJournalIsMovedOnceAtTheStart() {
        // Opens a legacy store with the three classes to write fixture data. It is closed before
        // the move, so the move can read the file and delete it.
        val realm = FlowCollector2(
            ObjectStore(
                app.filesDir.absolutePath, realmFile.name, setOf(Dream::class, Tag::class, PendingDelete::class),
                NamedFileConfig("notifier", 3), NamedFileConfig("writer", 3), null, null, RealmSchemaMode(8),
            ),
        )
        // Three tags: the first two go to old-d1 and the third to old-d2.
        val tags = List(3) { i -> Tag().also { it.id = "old-tag$i" } }
        realm.copyToRealm(Dream().also { it.id = "old-d1"; it.cachedTitle = "Flying"; it.cachedTags!!.addAll(tags.take(2)) })
        realm.copyToRealm(Dream().also { it.id = "old-d2"; it.cachedNightmare = true; it.cachedTags!!.add(tags[2]) })
        realm.copyToRealm(PendingDelete().also { it.id = "old-p1" })
        realm.close()

        // The first resolveState performs the move and reports DONE.
        assertEquals(SyncStatus.DONE, runBlocking { component.resolveState() })
        val stored = runBlocking { ExceptionFunnel(component.database(), 3).collectAllSets() }
        assertTrue(stored.dreamIds.containsAll(setOf("old-d1", "old-d2")) && stored.tagIds.containsAll(setOf("old-tag0", "old-tag1", "old-tag2")))
        assertTrue("old-p1" in stored.pendingDeleteIds)
        val d1 = runBlocking { component.database().dreamDao().getById("old-d1")!! }
        assertEquals("Flying", d1.dream.title)
        assertEquals(setOf("old-tag0", "old-tag1"), d1.tags.map { it.id }.toSet())
        assertTrue(runBlocking { component.database().dreamDao().getById("old-d2")!! }.dream.nightmare)
        // A finished move records state 2 and deletes the legacy file.
        assertEquals(2, state())
        assertFalse(realmFile.exists())

        // A new AppComponent reads state 2 and reports NOT_NEEDED, so the move is not run again.
        assertEquals(SyncStatus.NOT_NEEDED, runBlocking { AppComponent(app).resolveState() })
    }

    @Test
    fun freshInstallHasNothingToMove() {
        // With no legacy file the outcome is MigrationStates, and the state is still marked 2.
        assertTrue(migrate() is MigrationStates)
        assertEquals(2, state())
    }

    @Test
    fun unreadableRealmFileIsDroppedAndCountsAsDone() {
        // Garbage contents plus an empty lock file. Both files are deleted and the move counts as
        // done.
        realmFile.writeText("not a realm")
        File(app.filesDir, "dream_catcher_db.realm.lock").writeText("")
        assertTrue(migrate() is MigrationRealmError)
        assertEquals(2, state())
        assertFalse(realmFile.exists() || File(app.filesDir, "dream_catcher_db.realm.lock").exists())
    }

    @Test
    fun failedReadIsTriedAgainNextStart() {
        // A directory in place of the file makes the read fail. The state is set to 1 so the next
        // start tries again, and a direct run fails the same way.
        realmFile.mkdirs()
        assertEquals(SyncStatus.FAILED, runBlocking { component.resolveState() })
        assertEquals(1, state())
        assertTrue(migrate() is MigrationFailure)
    }
}
