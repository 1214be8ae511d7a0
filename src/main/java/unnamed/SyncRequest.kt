package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * What the sync server answers: its version after the request, and the objects it sends back (on a
 * pull the objects changed since the asked version, after a push a [RemoteEntry] for each object
 * pushed). A 409 carries the version that a backup restore went back to in [previousBackupTime].
 */
@Serializable
data class SyncRequest(
    val timestamp: Long = 0,
    val entries: List<JsonElement> = emptyList(),
    val previousBackupTime: Long = 0,
)
