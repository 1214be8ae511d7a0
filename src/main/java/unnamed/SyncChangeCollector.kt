package unnamed

import androidx.room.withTransaction
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.model.room.DreamEntity
import com.torsavio.dreamcatcher.model.room.DreamTagCrossRef
import com.torsavio.dreamcatcher.model.room.PendingDeleteEntity
import com.torsavio.dreamcatcher.model.room.TagEntity
import com.torsavio.dreamcatcher.model.sync.SyncApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** A dream (objectType 1) or a tag (objectType 2) as it is pushed and pulled. */
@Serializable
data class SyncObject(
    val objectType: Int,
    val clientObjectId: String,
    val remoteObjectId: Int? = null,
    val createdAt: Long,
    val updatedAt: Long,
    val name: String? = null,
    val ignored: Boolean = false,
    val title: String? = null,
    val desc: String? = null,
    val tagIds: List<String> = emptyList(),
    val emoLevel: Int? = null,
    val nightmare: Boolean = false,
    val recurring: Boolean = false,
    val falseAwakening: Boolean = false,
    val clarity: Int? = null,
    val lucidity: Int? = null,
)

/**
 * What a push sends: the dreams and tags never sent or changed since ([changed]), and the remote
 * objects deleted here ([deleted], each under the id of its pending delete), taken out of the
 * pending deletes until the push is through.
 */
class SyncChanges(val changed: ArrayList<JsonElement>, val deleted: ArrayList<RemoteEntry>, val database: AppDatabase)

/**
 * Unknown keys from the server are skipped instead of failing the decode. Defaults are not
 * encoded, so fields left at null, false or empty are missing from pushed JSON.
 */
private val json = Json { ignoreUnknownKeys = true }

object SyncChangeCollector {
    suspend fun collectChanges(dreamStore: DreamStore, entryRepository: EntryRepository, syncApi: SyncApi): SyncChanges {
        val database = entryRepository.database
        val changed = ArrayList<JsonElement>()
        // Tags are added ahead of the dreams that refer to them.
        database.tagDao().getUnsynced().mapTo(changed) {
            // Positional: type 2, id, remote id, the two times, name and ignored. The dream fields
            // keep their defaults.
            json.encodeToJsonElement(SyncObject.serializer(), SyncObject(2, it.id, it.remoteObjectId, it.createdAt, it.updatedAt, it.name, it.ignored))
        }
        dreamStore.getDreamSummaries().mapTo(changed) {
            json.encodeToJsonElement(
                SyncObject.serializer(),
                SyncObject(
                    1, it.id, it.remoteObjectId, it.createdAt.time, it.updatedAt.time, title = it.title, desc = it.desc,
                    tagIds = it.tags.map { tag -> tag.id }, emoLevel = it.emoLevel, nightmare = it.nightmare,
                    recurring = it.recurring, falseAwakening = it.falseAwakening, clarity = it.clarity, lucidity = it.lucidity,
                ),
            )
        }
        // Read and clear happen in one transaction, so a delete queued meanwhile stays pending and
        // is neither lost nor sent twice.
        val deleted = database.withTransaction {
            database.pendingDeleteDao().getAll().also { database.pendingDeleteDao().deleteAll() }
        }.mapTo(ArrayList()) { RemoteEntry(it.objectType, it.remoteObjectId, it.id) }
        return SyncChanges(changed, deleted, database)
    }
}

/** Puts the deletes of a push that failed back among the pending deletes. */
suspend fun DreamStore.restorePending(changes: SyncChanges) =
    changes.database.pendingDeleteDao().upsert(changes.deleted.map { PendingDeleteEntity(it.clientObjectId!!, it.remoteObjectId!!, it.objectType) })

/**
 * Links each pushed dream and tag to the remote id the server gave it, at the server's version.
 * One changed again after [pushTime] stays pending for the next push.
 */
suspend fun DreamStore.applyPushResult(changes: SyncChanges, entries: List<RemoteEntry>, response: SyncRequest, pushTime: Long) {
    val database = changes.database
    // Stored as an Int; a version above Int.MAX_VALUE would wrap.
    val version = response.timestamp.toInt()
    // One transaction, so either every entry is linked or none is.
    database.withTransaction {
        for (entry in entries) {
            // An entry without a client id cannot be matched here and is skipped.
            val id = entry.clientObjectId ?: continue
            // Any objectType other than 1 or 2 is ignored.
            when (entry.objectType) {
                // A dream deleted since the push gives null from getById and is skipped.
                1 -> database.dreamDao().getById(id)?.dream?.let {
                    // Stays pending when the dream was edited after the push, e.g. updatedAt 1500
                    // with pushTime 1000, so that edit goes out next time.
                    database.dreamDao().insert(it.copy(remoteObjectId = entry.remoteObjectId, remoteVersion = version, remoteUpdatePending = it.updatedAt > pushTime))
                }
                2 -> database.tagDao().getById(id)?.let {
                    database.tagDao().upsert(it.copy(remoteObjectId = entry.remoteObjectId, remoteVersion = version, remoteUpdatePending = it.updatedAt > pushTime))
                }
            }
        }
    }
}

/** Stores the dreams and tags a pull brought, linked to the server at its version. */
suspend fun EntryRepository.applyPulled(response: SyncRequest, since: Long) {
    val version = response.timestamp.toInt()
    // A malformed entry fails here, before anything is written. Descending type stores tags (2)
    // before the dreams (1) whose tag refs point at them.
    val objects = response.entries.map { json.decodeFromJsonElement(SyncObject.serializer(), it) }.sortedByDescending { it.objectType }
    // All pulled objects land together or not at all.
    database.withTransaction {
        for (o in objects) {
            if (o.objectType == 2) {
                // Replaces any local tag with this id, local edits included.
                database.tagDao().upsert(TagEntity(o.clientObjectId, o.name.orEmpty(), o.ignored, o.createdAt, o.updatedAt, o.remoteObjectId, version, false))
            } else if (o.objectType == 1) {
                database.dreamDao().insert(
                    DreamEntity(
                        o.clientObjectId, o.createdAt, o.updatedAt, o.title, o.desc, o.emoLevel, o.nightmare, o.recurring,
                        o.falseAwakening, o.clarity, o.lucidity, o.remoteObjectId, version, false,
                    ),
                )
                // Old refs go first, so a tag dropped on the server is dropped here. An empty
                // tagIds leaves the dream untagged.
                database.dreamDao().deleteTagRefs(o.clientObjectId)
                database.dreamDao().insertTagRefs(o.tagIds.map { DreamTagCrossRef(o.clientObjectId, it) })
            }
        }
    }
}

/** After the server went back to a backup at [version], unlinks what it no longer has, so it is pushed again. */
suspend fun EntryRepository.resetToBackup(version: Long) {
    // Same Int conversion as the versions stored on push and pull.
    database.dreamDao().applySessionId(version.toInt())
    database.tagDao().applySessionId(version.toInt())
}
