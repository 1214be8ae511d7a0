package unnamed

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torsavio.dreamcatcher.model.room.AppDatabase
import com.torsavio.dreamcatcher.model.room.PendingDeleteEntity
import java.util.concurrent.CancellationException

/**
 * Batch operations over the pending deletes. Failures of the write operations are
 * handed to the crash reporter instead of being thrown.
 */
class CacheMaintenance(val database: AppDatabase) {

    suspend fun deletePending() {
        try {
            database.pendingDeleteDao().deleteAll()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            // Any failure while reporting is swallowed, so this method never throws anything but
            // cancellation.
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Hands the pending deletes to [action] in batches of [batchSize]; a non-positive batch size
     * does nothing.
     */
    suspend fun runBatch(batchSize: Int, action: BatchAction) {
        if (batchSize <= 0) return
        try {
            database.pendingDeleteDao().getAll().chunked(batchSize).forEach { action.run(it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        }
    }

    suspend fun deleteInChunks(ids: ArrayList<Long>) {
        // An empty list returns early without touching the database or the crash reporter.
        if (ids.isEmpty()) return
        try {
            val chunks = ids.chunked(500)
            // Each chunk is a separate delete, so a failure part way leaves earlier chunks deleted
            // and skips the rest.
            for (chunk in chunks) {
                val dao = database.pendingDeleteDao()
                dao.delete(chunk)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                FirebaseCrashlytics.getInstance().recordException(e)
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Unlike the write operations, failures here are not caught and reach the caller.
     */
    suspend fun fetchEntries(): ArrayList<PendingDeleteEntity> {
        return ArrayList(database.pendingDeleteDao().getAll())
    }
}

/** Work done on one batch of pending deletes. */
fun interface BatchAction {
    suspend fun run(batch: List<PendingDeleteEntity>)
}
