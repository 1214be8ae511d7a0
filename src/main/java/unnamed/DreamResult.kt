package unnamed

import com.torsavio.dreamcatcher.model.room.DreamEntity
import com.torsavio.dreamcatcher.model.room.DreamWithTags
import java.util.Date

/** A dream of the journal with its tags, as the stores hand it out and take it in. */
data class DreamResult(
    val id: String,
    val createdAt: Date,
    val updatedAt: Date,
    val title: String?,
    val desc: String?,
    val tags: List<RemoteItem>,
    val emoLevel: Int?,
    val nightmare: Boolean,
    val recurring: Boolean,
    val falseAwakening: Boolean,
    val clarity: Int?,
    val lucidity: Int?,
    val remoteObjectId: Int?,
    val remoteVersion: Int?,
    val remoteUpdatePending: Boolean,
) {
    /** The names of its tags, as its row's chips show them; with [visibleOnly], the ignored tags left out. */
    fun rows(visibleOnly: Boolean): ArrayList<String> = tags.filter { !visibleOnly || !it.ignored }.mapTo(ArrayList()) { it.name }
}

/**
 * Dates go over as epoch milliseconds. The arguments are positional, so their order must match
 * DreamEntity's constructor, where several neighbours share a type.
 */
fun DreamResult.toEntity() = DreamEntity(
    id, createdAt.time, updatedAt.time, title, desc, emoLevel, nightmare, recurring, falseAwakening,
    clarity, lucidity, remoteObjectId, remoteVersion, remoteUpdatePending,
)

/**
 * Dates come back from epoch milliseconds. Each tag becomes a RemoteItem with a fixed 0 for one
 * argument, and tags keep the order the relation holds.
 */
fun DreamWithTags.toSummary() = DreamResult(
    dream.id, Date(dream.createdAt), Date(dream.updatedAt), dream.title, dream.desc,
    tags.map { RemoteItem(it.id, it.name, it.ignored, Date(it.createdAt), Date(it.updatedAt), 0, it.remoteObjectId, it.remoteVersion, it.remoteUpdatePending) },
    dream.emoLevel, dream.nightmare, dream.recurring, dream.falseAwakening, dream.clarity, dream.lucidity,
    dream.remoteObjectId, dream.remoteVersion, dream.remoteUpdatePending,
)
