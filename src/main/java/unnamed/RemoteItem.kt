package unnamed

import com.torsavio.dreamcatcher.model.room.TagEntity
import java.util.Date
import java.util.UUID

/** A tag; [count] is the number of its dreams where the query counts them, else 0. */
data class RemoteItem(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val ignored: Boolean = false,
    val createdAt: Date,
    val updatedAt: Date,
    val count: Int = 0,
    val remoteObjectId: Int? = null,
    val remoteVersion: Int? = null,
    val remoteUpdatePending: Boolean = false,
)

/**
 * Both dates become epoch milliseconds. The count is not stored.
 */
fun RemoteItem.toEntity() = TagEntity(id, name, ignored, createdAt.time, updatedAt.time, remoteObjectId, remoteVersion, remoteUpdatePending)
