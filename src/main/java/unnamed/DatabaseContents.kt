package unnamed

/**
 * Everything the old Realm journal held, read into plain objects: its tags, its dreams (with the
 * ids of their tags) and its pending deletes.
 */
class DatabaseContents(
    val tags: List<LegacyTag>,
    val dreams: List<DreamRecord2>,
    val pendingDeletes: List<LegacyPendingDelete>,
) {
    /**
     * This is the sum of the three lists' sizes. For example, 2 tags, 5 dreams and 1 pending
     * delete give 8.
     */
    fun count(): Int = tags.size + dreams.size + pendingDeletes.size

    /** The records whose ids the new store does not hold yet. */
    fun missingFrom(stored: StoredIds) = DatabaseContents(
        tags.filter { it.tagId !in stored.tagIds },
        dreams.filter { it.id !in stored.dreamIds },
        pendingDeletes.filter { it.pendingId !in stored.pendingDeleteIds },
    )
}

/** One dream of the old Realm journal. */
data class DreamRecord2(
    val id: String,
    val createdAt: Long,
    val updatedAt: Long,
    val title: String?,
    val description: String?,
    val emotionalLevel: Int?,
    val nightmare: Boolean,
    val recurring: Boolean,
    val falseAwakening: Boolean,
    val clarity: Int?,
    val lucidity: Int?,
    val remoteObjectId: Int?,
    val remoteVersion: Int?,
    val pendingRemoteUpdate: Boolean,
    val tagIds: List<String>,
)
