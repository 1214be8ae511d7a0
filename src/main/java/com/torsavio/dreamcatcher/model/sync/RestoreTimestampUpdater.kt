package com.torsavio.dreamcatcher.model.sync

class RestoreTimestampUpdater(private val m: SyncManager, private val restore: SyncApiError.BackupRestore) {
    suspend fun update() {
        // Session counts are replayed against the restored server version before the timestamp
        // moves to it.
        DateSyncHelper.replaySessionCount(m.dreamStore, m.entryRepository, restore.serverVersion)
        // Store the restored server version as the new local timestamp
        val storage = m.database.newStorageRequest()
        // The restored server version becomes the local timestamp.
        storage.timestamp = restore.serverVersion
        m.database.submit(storage)
    }
}
