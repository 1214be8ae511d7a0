package unnamed

import kotlinx.serialization.Serializable

/**
 * One synced object as the server names it: its type (1 a dream, 2 a tag), the id the server gave
 * it, and the local id it was pushed under.
 */
@Serializable
data class RemoteEntry(
    val objectType: Int,
    val remoteObjectId: Int? = null,
    val clientObjectId: String? = null,
)
