/*
 * Maps tag rows read through the Room database's tag DAO into RemoteItem values, and deletes
 * unused tags, deletes by name or remote id, and saves tags. Reads turn the stored
 * epoch-millisecond timestamps into Date objects and pass the usage count when the DAO query
 * returns one, otherwise 0. Methods that catch errors report every non-cancellation exception to
 * Crashlytics and return false or nothing instead of throwing. CancellationException is always
 * rethrown so coroutine cancellation still propagates. clearAndNotify and removeEntry run their
 * DAO calls inside a Room transaction.
 */
package unnamed

import androidx.room.withTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.model.room.TagEntity
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * onComplete is called only from clearAndNotify, and only after at least one tag was deleted;
 * syncMode is accepted but not stored.
 */
class EntryRepository(
    val database: AppDatabase,
    syncMode: CacheMaintenance,
    val onComplete: () -> Unit
) {
    suspend fun clearAndNotify() {
        val completed = try {
            // The job's Boolean result decides whether [onComplete] runs; a failure yields false
            // and skips it.
            // Removes the tags that no dream uses; ignored tags (stop words) stay.
            database.withTransaction {
                // sumOf adds the row counts returned by each delete, so two unused tags deleted
                // once each give 2 > 0, which is true. With no unused tags the sum is 0, the
                // result is false, and onComplete is not called.
                database.tagDao().getAllWithCount().filter { it.count == 0 && !it.item.ignored }
                    .sumOf { database.tagDao().deleteById(it.item.id) } > 0
            }
        } catch (e: CancellationException) {
            // Rethrown before the general Exception branch so that cancellation is not reported as
            // a failure.
            throw e
        } catch (e: Exception) {
            e.message
            // report the failure; errors while reporting are ignored
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e1: Exception) {
            }
            false
        }
        if (completed) {
            onComplete()
        }
    }

    suspend fun deleteTagsFor(remoteObjectId: Int): Boolean {
        // True only when a tag was deleted.
        return database.tagDao().deleteByRemoteId(remoteObjectId) > 0
    }

    suspend fun fetchEntries(
        list: ArrayList<String>,
        date: Date
    ): MutableList<RemoteItem> {
        val entries = mutableListOf<RemoteItem>()

        // Entries that are blank after trimming are skipped, so the result can be shorter than the
        // input; a name repeated in the list produces a repeated item.
        list.forEach { item ->
            val key = item.trim()
            if (key.isNotBlank()) {
                // The lookup uses the trimmed name; a stored tag keeps its id and remote fields
                // with a count of 0.
                val j = database.tagDao().loadForName(key)
                if (j != null) {
                    entries.add(
                        RemoteItem(
                            j.id, j.name, j.ignored, Date(j.createdAt), Date(j.updatedAt), 0, j.remoteObjectId, j.remoteVersion, j.remoteUpdatePending
                        )
                    )
                } else {
                    // An unknown name becomes an unsaved item whose created and updated times are
                    // both the given date, with all other fields left at the RemoteItem defaults.
                    entries.add(
                        RemoteItem(
                            name = key, createdAt = date, updatedAt = date
                        )
                    )
                }
            }
        }
        return entries
    }

    suspend fun getAllEntries(): List<RemoteItem> {
        // Only this query, findEntry and getEntriesByLimit carry real usage counts; the other
        // reads pass 0.
        return database.tagDao().getAllWithCount().map { item ->
            RemoteItem(
                item.item.id, item.item.name, item.item.ignored,
                Date(item.item.createdAt), Date(item.item.updatedAt), item.count,
                item.item.remoteObjectId, item.item.remoteVersion, item.item.remoteUpdatePending
            )
        }
    }

    suspend fun getEntry(tag: String): RemoteItem? {
        return database.tagDao().getById(tag)?.let { item ->
            RemoteItem(
                item.id, item.name, item.ignored,
                Date(item.createdAt), Date(item.updatedAt), 0,
                item.remoteObjectId, item.remoteVersion, item.remoteUpdatePending
            )
        }
    }

    suspend fun findEntry(term: String): RemoteItem? {
        // A blank term returns null without querying the database.
        if (term.isBlank()) return null

        return database.tagDao().getWithCountByName(term)?.let { item ->
            RemoteItem(
                item.item.id, item.item.name, item.item.ignored,
                Date(item.item.createdAt), Date(item.item.updatedAt), item.count,
                item.item.remoteObjectId, item.item.remoteVersion, item.item.remoteUpdatePending
            )
        }
    }

    suspend fun getEntriesByLimit(count: Int): List<RemoteItem> {
        return database.tagDao().getRecentWithCount(count).map { item ->
            RemoteItem(
                item.item.id, item.item.name, item.item.ignored,
                Date(item.item.createdAt), Date(item.item.updatedAt), item.count,
                item.item.remoteObjectId, item.item.remoteVersion, item.item.remoteUpdatePending
            )
        }
    }

    suspend fun getAllRecords(): List<RemoteItem> {
        // Returns only the rows the DAO reports as unsynced, each with a count of 0.
        return database.tagDao().getUnsynced().map { item ->
            RemoteItem(
                item.id, item.name, item.ignored,
                Date(item.createdAt), Date(item.updatedAt), 0,
                item.remoteObjectId, item.remoteVersion, item.remoteUpdatePending
            )
        }
    }

    suspend fun removeEntry(tag: String): Boolean {
        return try {
            database.withTransaction {
                // A name with no stored tag gives false; otherwise the result is true only if the
                // delete removed a row.
                database.tagDao().loadForName(tag)?.let { database.tagDao().deleteById(it.id) > 0 } ?: false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e1: Exception) {
            }
            false
        }
    }

    suspend fun purgeEntries() {
        try {
            // Failures are reported and swallowed, so the caller cannot tell whether the remote
            // links were cleared.
            database.tagDao().clearRemoteLinks()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e1: Exception) {
            }
        }
    }

    suspend fun saveEntry(tag: String, isFavorite: Boolean, allowCreate: Boolean): Boolean {
        // A blank name is rejected before any database access.
        if (tag.isBlank()) return false

        return try {
            val existing = database.tagDao().loadForName(tag)
            if (existing != null) {
                // isFavorite is stored in the ignored field; when it already matches, nothing is
                // written and false is returned.
                if (existing.ignored == isFavorite) return false

                // A tag known to the server, or already waiting to be sent, is marked to be sent.
                val shouldPin = existing.remoteObjectId != null || existing.remoteUpdatePending
                // copy keeps the id, name, createdAt and remote id and version, and refreshes
                // updatedAt.
                database.tagDao().upsert(
                    existing.copy(
                        ignored = isFavorite,
                        updatedAt = System.currentTimeMillis(),
                        remoteUpdatePending = shouldPin
                    )
                )
            } else {
                // An unknown name with creation disallowed returns false without writing anything.
                if (!allowCreate) return false

                // New tags start unsynced with no remote id or version, created and updated at
                // the same instant.
                val newTag = TagEntity(
                    id = UUID.randomUUID().toString(),
                    name = tag,
                    ignored = isFavorite,
                    createdAt = System.currentTimeMillis(),
                    updatedAt = System.currentTimeMillis(),
                    remoteObjectId = null,
                    remoteVersion = null,
                    remoteUpdatePending = false
                )
                database.tagDao().upsert(newTag)
            }
            // Reached after either upsert, so true means a row was written.
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (e1: Exception) {
            }
            false
        }
    }
}
