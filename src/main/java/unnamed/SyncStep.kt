/*
 * Runs one sync pass: tab sync, then callbacks, then an optional remote-object sync, and finally
 * saves a status stamped with the request timestamp.
 */
package unnamed

import com.torsavio.dreamcatcher.model.sync.SyncManager

internal suspend fun SyncManager.syncStep(request: SyncRequest, delayTarget: Long) {
    val scope = preferences
    val client = remoteClient
    SyncScope.syncTabs(
        remoteClient = client,
        scope = scope,
        objects = request.remoteObjects,
        tag = request.timestamp,
        scheduler = scheduler,
        markDirty = database,
    )
    SyncScope.dispatchCallbacks(client, scope, request.callbacks)
    // Remote objects are synced only when a remote change is pending and delayTarget is above
    // zero.
    if (request.hasPendingRemote && delayTarget > 0L) {
        SyncScope.syncRemoteObjects(client, scope, request.remoteObjects)
    }
    val dao = database
    val status = dao.beginStatus()
    status.syncedAt = request.timestamp
    dao.saveStatus(status)
}
