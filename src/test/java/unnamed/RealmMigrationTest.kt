package unnamed

import android.app.Application
import androidx.room.Room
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
    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val storage = AppStorage(app)
    private val realmFile = File(app.filesDir, "dream_catcher_db.realm")

    private fun state() = storage.settings.prefs.getInt("pref_realm_migration_state", 0)

    private fun migrate() = runBlocking {
        MigrationRunner.runMigration(app, ExceptionFunnel(db, 3), MigrationInput(storage, 0), MigrationOptions())
    }

    private fun stored() = runBlocking { ExceptionFunnel(db, 3).collectAllSets() }

    @Test
    fun oldJournalIsMovedOnce() {
        val realm = FlowCollector2(
            ObjectStore(
                app.filesDir.absolutePath, realmFile.name, setOf(Dream::class, Tag::class, PendingDelete::class),
                NamedFileConfig("notifier", 3), NamedFileConfig("writer", 3), null, null, RealmSchemaMode(8),
            ),
        )
        val tags = List(3) { i -> Tag().also { it.id = "tag$i" } }
        realm.copyToRealm(Dream().also { it.id = "d1"; it.cachedTitle = "Flying"; it.cachedTags!!.addAll(tags.take(2)) })
        realm.copyToRealm(Dream().also { it.id = "d2"; it.cachedNightmare = true; it.cachedTags!!.add(tags[2]) })
        realm.copyToRealm(PendingDelete().also { it.id = "p1" })
        realm.close()

        val result = migrate() as MigrationSuccess
        assertEquals(listOf(2, 3, 1, 0), listOf(result.dreams, result.tags, result.pendingDeletes, result.alreadyStored))
        assertEquals(StoredIds(setOf("d1", "d2"), setOf("tag0", "tag1", "tag2"), setOf("p1")), stored())
        val d1 = runBlocking { db.dreamDao().getById("d1")!! }
        assertEquals("Flying", d1.dream.title)
        assertEquals(setOf("tag0", "tag1"), d1.tags.map { it.id }.toSet())
        assertTrue(runBlocking { db.dreamDao().getById("d2")!! }.dream.nightmare)
        assertEquals(2, state())
        assertFalse(realmFile.exists())

        assertTrue(migrate() is MigrationStates)
        assertEquals(3, stored().tagIds.size)
    }

    @Test
    fun freshInstallHasNothingToMove() {
        assertTrue(migrate() is MigrationStates)
        assertEquals(2, state())
    }

    @Test
    fun unreadableRealmFileIsDroppedAndCountsAsDone() {
        realmFile.writeText("not a realm")
        File(app.filesDir, "dream_catcher_db.realm.lock").writeText("")
        assertTrue(migrate() is MigrationRealmError)
        assertEquals(2, state())
        assertFalse(realmFile.exists() || File(app.filesDir, "dream_catcher_db.realm.lock").exists())
    }

    @Test
    fun failedReadIsTriedAgainNextStart() {
        realmFile.mkdirs()
        assertTrue(migrate() is MigrationFailure)
        assertEquals(1, state())
        assertTrue(migrate() is MigrationFailure)
    }
}
