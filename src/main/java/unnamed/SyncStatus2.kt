package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The stored sync status: who is signed in, the server version synced up to, and the last error. */
@Serializable
data class SyncStatus2(
    var userId: String? = null,
    var syncedUntil: Long = 0,
    var errorType: String? = null,
    var errorMessage: String? = null,
    var errorTime: Long? = null,
)

/**
 * Unknown keys are skipped, so a status saved with extra fields still loads.
 */
private val statusJson = Json { ignoreUnknownKeys = true }

/**
 * Nothing stored gives a blank status; a malformed string throws.
 */
fun AppStorage.currentStatus(): SyncStatus2 =
    prefs.getString("pref_sync_status", null)?.let { statusJson.decodeFromString(SyncStatus2.serializer(), it) } ?: SyncStatus2()

/**
 * apply writes to disk later, but the next currentStatus already reads the new value.
 */
fun AppStorage.saveStatus(status: SyncStatus2) =
    prefs.edit().putString("pref_sync_status", statusJson.encodeToString(SyncStatus2.serializer(), status)).apply()
