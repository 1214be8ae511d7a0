package unnamed

import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.CancellationException

class EntryRepository(
    val database: AppDatabase,
    syncMode: SyncMode,
    val onComplete: () -> Unit
) {
    suspend fun clearAndNotify() {
        val completed = try {
            // The job's Boolean result decides whether [onComplete] runs; a failure yields false
            // and skips it.
            BitUtils.runInTransaction(database, CacheMaintenanceJob(this, null)) as Boolean
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed and logged as a failure.
            throw e
        } catch (e: Exception) {
            e.message
            // report the failure; errors while reporting are ignored
            try {
                // Logging is best effort; any exception thrown while submitting the report is
                // dropped.
                val core = CrashReporter.getInstance().core
                val map = Collections.EMPTY_MAP
                (core.workers.common as TaskQueue).submit(ExceptionLogTask(core, e))
            } catch (e1: Exception) {
            }
            false
        }
        if (completed) {
            onComplete()
        }
    }

    suspend fun hasAtLeast(limit: Int): Boolean {
        // True only when the query's count is above zero.
        return (QueryRunner.perform(database.tagDao().db, DatabaseQuery(limit, 9), false, true) as Number).toInt() > 0
    }

    suspend fun fetchEntries(
        list: ArrayList<String>,
        date: Date
    ): MutableList<RemoteItem> {
        val entries = mutableListOf<RemoteItem>()

        list.forEach { item ->
            val key = item.trim()
            // Blank or whitespace-only items are skipped, so the result can be shorter than
            // [list].
            if (key.isNotBlank()) {
                val j = database.tagDao().findItem(key)
                if (j != null) {
                    entries.add(
                        RemoteItem(
                            j.id, j.key, j.flag, Date(j.createdAt), Date(j.updatedAt), 0, j.payload, j.reference, j.pinned
                        )
                    )
                } else {
                    // Unknown keys still yield an item, stamped with [date] for both times and no
                    // id from the store.
                    entries.add(
                        RemoteItem(
                            key = key, createdAt = date, updatedAt = date
                        )
                    )
                }
            }
        }
        return entries
    }

    suspend fun getAllEntries(): List<RemoteItem> {
        return (QueryRunner.perform(database.tagDao().db, FunctionDispatcher(26), true, false) as Iterable<CountedCacheItem>).map { item ->
            RemoteItem(
                item.item.id, item.item.key, item.item.flag,
                Date(item.item.createdAt), Date(item.item.updatedAt), item.count,
                item.item.payload, item.item.reference, item.item.pinned
            )
        }
    }

    suspend fun getEntry(tag: String): RemoteItem? {
        return (QueryRunner.perform(database.tagDao().db, TagQueryTask(tag, 1), true, false) as CacheItem?)?.let { item ->
            RemoteItem(
                item.id, item.key, item.flag,
                Date(item.createdAt), Date(item.updatedAt), 0,
                item.payload, item.reference, item.pinned
            )
        }
    }

    suspend fun findEntry(term: String): RemoteItem? {
        // Blank terms return null without querying.
        if (term.isBlank()) return null

        return (QueryRunner.perform(database.tagDao().db, TagQueryTask(term, 2), true, false) as CountedCacheItem?)?.let { item ->
            RemoteItem(
                item.item.id, item.item.key, item.item.flag,
                Date(item.item.createdAt), Date(item.item.updatedAt), item.count,
                item.item.payload, item.item.reference, item.item.pinned
            )
        }
    }

    suspend fun getEntriesByLimit(count: Int): List<RemoteItem> {
        return (QueryRunner.perform(database.tagDao().db, DatabaseQuery(count, 12), true, false) as Iterable<CountedCacheItem>).map { item ->
            RemoteItem(
                item.item.id, item.item.key, item.item.flag,
                Date(item.item.createdAt), Date(item.item.updatedAt), item.count,
                item.item.payload, item.item.reference, item.item.pinned
            )
        }
    }

    suspend fun getAllRecords(): List<RemoteItem> {
        return (QueryRunner.perform(database.tagDao().db, FunctionDispatcher(23), true, false) as Iterable<CacheItem>).map { item ->
            RemoteItem(
                item.id, item.key, item.flag,
                Date(item.createdAt), Date(item.updatedAt), 0,
                item.payload, item.reference, item.pinned
            )
        }
    }

    suspend fun removeEntry(tag: String): Boolean {
        return try {
            BitUtils.runInTransaction(database, RemoveEntryJob(this, tag, null)) as Boolean;
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                val core = CrashReporter.getInstance().core
                val map = Collections.EMPTY_MAP
                (core.workers.common as TaskQueue).submit(ExceptionLogTask(core, e))
            } catch (e1: Exception) {
            }
            false
        }
    }

    /**
     * Failures are reported and swallowed, so callers cannot tell whether the purge ran.
     */
    suspend fun purgeEntries() {
        try {
            QueryRunner.perform(database.tagDao().db, FunctionDispatcher(25), false, true);
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                val core = CrashReporter.getInstance().core
                val map = Collections.EMPTY_MAP
                (core.workers.common as TaskQueue).submit(ExceptionLogTask(core, e))
            } catch (e1: Exception) {
            }
        }
    }

    suspend fun saveEntry(tag: String, isFavorite: Boolean, allowCreate: Boolean): Boolean {
        // Blank tags are rejected before any lookup, returning false.
        if (tag.isBlank()) return false

        return try {
            val existing = database.tagDao().findItem(tag)
            if (existing != null) {
                // An unchanged flag is a no-op and returns false, so true means a write happened.
                if (existing.flag == isFavorite) return false

                // Once an item has a payload or is pinned, it stays pinned after the flag change.
                val shouldPin = existing.payload != null || existing.pinned
                database.tagDao().upsert(
                    existing.copy(
                        flag = isFavorite,
                        updatedAt = System.currentTimeMillis(),
                        pinned = shouldPin
                    )
                )
            } else {
                // Without [allowCreate] a missing tag is not created and false is returned.
                if (!allowCreate) return false

                // New items start unpinned with no payload or reference, created and updated at
                // the same instant.
                val newTag = CacheItem(
                    id = UUID.randomUUID().toString(),
                    key = tag,
                    flag = isFavorite,
                    createdAt = System.currentTimeMillis(),
                    updatedAt = System.currentTimeMillis(),
                    payload = null,
                    reference = null,
                    pinned = false
                )
                database.tagDao().upsert(newTag)
            }
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                val core = CrashReporter.getInstance().core
                val map = Collections.EMPTY_MAP
                (core.workers.common as TaskQueue).submit(ExceptionLogTask(core, e))
            } catch (e1: Exception) {
            }
            false
        }
    }
}
