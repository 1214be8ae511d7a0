package unnamed

import com.torsavio.dreamcatcher.model.room.AppDatabase
import java.util.concurrent.CancellationException

/**
 * Batch operations over the entry table. Failures of the write operations are
 * handed to the crash reporter instead of being thrown.
 */
class CacheMaintenance(val database: AppDatabase) {

    suspend fun deletePending() {
        try {
            val dao = database.entryDao()
            DatabaseRunner.perform(dao.db, QueryBlock(28.toByte()), false, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            // Any failure while reporting is swallowed, so this method never throws anything but
            // cancellation.
            try {
                val core = CrashReporter.getInstance().core
                (core.workers.common as CrashWorker).submit(RecordExceptionTask(core, e))
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * A non-positive batch size does nothing, so ActionRunner.execute never sees zero or a
     * negative size.
     */
    suspend fun runBatch(batchSize: Int, action: BatchAction) {
        if (batchSize <= 0) return
        try {
            ActionRunner.execute(database, batchSize, action)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                val core = CrashReporter.getInstance().core
                (core.workers.common as CrashWorker).submit(RecordExceptionTask(core, e))
            } catch (ignored: Exception) {
            }
        }
    }

    suspend fun deleteInChunks(ids: ArrayList<Long>) {
        // An empty list returns early without touching the database or the crash reporter.
        if (ids.isEmpty()) return
        try {
            val chunks = ListUtils.partition(
                ids,
                500,
                500
            )
            // Each chunk is a separate delete, so a failure part way leaves earlier chunks deleted
            // and skips the rest.
            for (chunk in chunks) {
                val dao = database.entryDao()
                dao.delete(chunk)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.message
            try {
                val core = CrashReporter.getInstance().core
                (core.workers.common as CrashWorker).submit(RecordExceptionTask(core, e))
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Unlike the write operations, failures here are not caught and reach the caller.
     */
    suspend fun fetchEntries(): ArrayList<Entry> {
        val dao = database.entryDao()
        val entities = DatabaseRunner.perform(dao.db, QueryBlock(29.toByte()), true, false) as Iterable<EntryEntity>
        return entities
            .mapTo(ArrayList(ArrayUtils.capacityFor(entities, 10))) { Entry(it.id, it.content, it.createdAt) }
    }
}
