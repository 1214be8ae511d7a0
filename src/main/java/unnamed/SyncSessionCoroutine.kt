/*
 * deleteEntry stamps each of an entry's links with the current time, deletes the entry, saves a
 * positive amount as a new record, then deletes the id's attachments. syncSession applies changes
 * and deletions through the repository and api, then stores cached data. It then prunes pending
 * changes older than date1 and saves the sync time.
 */
package unnamed

import com.torsavio.dreamcatcher.model.sync.SyncManager
import java.util.UUID

suspend fun deleteEntry(
    repository: DatabaseRepository,
    id: String,
): Boolean {
    val database = repository.database
    val entryDao = database.entryDao()
    // With no entry for the id, this returns false before any link is touched.
    val entry = RoomQueries.performSuspending(entryDao.db, EntryLookup(id, entryDao, 18), true, true) as EntryWithLinks?
        ?: return false

    // mark every linked item with the time of removal
    val now = System.currentTimeMillis()
    for (link in entry.links) {
        database.linkDao().update(LinkEntity.copyWith(link, false, now, false, 239))
    }

    val removingDao = database.entryDao()
    val removed = RoomQueries.performSuspending(removingDao.db, IdStatement(id, 10), false, true) as Number
    // A zero row count returns false and skips the record and attachment steps.
    if (removed.toInt() == 0) {
        return false
    }

    val amount = entry.entry.amount
    // A null or zero amount writes no record.
    if (amount != null && amount > 0) {
        val recordDao = database.recordDao()
        val record = RecordEntity(UUID.randomUUID().toString(), amount, 1)
        RoomQueries.performSuspending(recordDao.db, RecordInsert(recordDao, record, 15), false, true)
    }

    val attachmentDao = database.attachmentDao()
    RoomQueries.performSuspending(attachmentDao.db, IdStatement(id, 17), false, true)
    return true
}

suspend fun syncSession(
    manager: SyncManager,
    payload: SyncPayload,
    list: ArrayList<*>,
    request: SyncRequest,
    date1: Long,
) {
    val preferences = manager.preferences
    val api = manager.api
    val repository = manager.repository

    // Perform sync steps
    SyncSteps.applyChanges(repository, api, manager.cache, payload.items, list, request.syncTime)
    SyncSteps.applyDeletions(repository, api, request.removed)
    manager.cache.store(payload.cached)

    // drop pending changes older than the given date
    val pending = preferences.read().pending
    // Preferences are rewritten only when something would be dropped. For example, with date1 =
    // 100, timestamps 90 and 120 leave just 120.
    if (pending.any { it.timestamp < date1 }) {
        val progressControllerState = preferences.read()
        progressControllerState.pending = pending.filter { it.timestamp >= date1 }
        preferences.write(progressControllerState)
    }

    // store sync time
    val newProgressControllerState = preferences.read()
    newProgressControllerState.lastSyncDate = request.syncTime
    preferences.write(newProgressControllerState)
}
