package unnamed

import androidx.room.withTransaction
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.model.room.DreamEntity
import com.torsavio.dreamcatcher.model.room.DreamTagCrossRef
import com.torsavio.dreamcatcher.model.room.PendingDeleteEntity
import com.torsavio.dreamcatcher.model.room.TagEntity

/**
 * The database role of the R8-merged class in MultiRoleAdapter.kt (the target is the AppDatabase):
 * the store the old Realm journal is moved into. The merged class, whose other roles are library
 * code, stays out of the build.
 */
open class MultiRoleAdapter(b: Any?, val kind: Byte) {
    var target: Any? = b

    suspend fun runInTransaction(
        ra: DatabaseContents
    ) {
        val db = this.target as AppDatabase
        // Every insert runs in one transaction, so a failure rolls back all the tables and no
        // partial copy of the journal is left.
        db.withTransaction {
            db.tagDao().insertAll(
                ra.tags.map {
                    TagEntity(it.tagId, it.tagName, it.ignored, it.createdAt, it.updatedAt, it.remoteObjectId, it.remoteVersion, it.remoteUpdatePending)
                }
            )
            for (d in ra.dreams) {
                db.dreamDao().insert(
                    DreamEntity(
                        d.id, d.createdAt, d.updatedAt, d.title, d.description, d.emotionalLevel, d.nightmare, d.recurring,
                        d.falseAwakening, d.clarity, d.lucidity, d.remoteObjectId, d.remoteVersion, d.pendingRemoteUpdate
                    )
                )
            }
            // The links are written after the dreams and tags they join. Each dream gives one row
            // per tag id.
            db.dreamDao().insertTagRefs(ra.dreams.flatMap { dream -> dream.tagIds.map { DreamTagCrossRef(dream.id, it) } })
            // The pending deletes are upserted, so an id that is already stored is overwritten
            // rather than failing.
            db.pendingDeleteDao().upsert(ra.pendingDeletes.map { PendingDeleteEntity(it.pendingId, it.remoteObjectId, it.objectType) })
        }
    }

    suspend fun collectAllSets(): StoredIds {
        val db = this.target as AppDatabase
        // Each set holds the ids already stored, with duplicates merged.
        val first = db.dreamDao().getIds().toSet()
        val second = db.tagDao().getIds().toSet()
        val third = db.pendingDeleteDao().getIds().toSet()
        return StoredIds(first, second, third)
    }
}
