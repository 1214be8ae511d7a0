package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The body of a push: the changed objects, the remote objects to delete, and the server version
 * the client synced up to. (SyncPushRequest.java beside this file is its decompiled form.)
 */
@Serializable
data class SyncPushRequest(
    val changes: List<JsonElement>,
    val deletes: List<RemoteEntry>,
    val version: Long,
)
