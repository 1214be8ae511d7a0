/*
 * Upserts a sync request into the local cache and returns whether anything was written. It returns
 * false without writing when a stored entry already matches the request. Otherwise it saves the
 * request's tags with case-insensitive dedup, then saves the entry. An existing entry keeps its
 * remote id, deletion time and sync state. Finally it links the entry to the saved tags.
 */
package unnamed

internal suspend fun DreamRepository.cacheSyncCoroutine(
    syncReq: SyncRequest2,
): Boolean {
    val cacheEntry = database.dreamDao().load(syncReq.id)
    if (cacheEntry != null) {
        val cache = cacheEntry.mapToDomain()
        val isIdentical = cache.isIdenticalTo(syncReq)
        // A match returns before any tag or entry write.
        if (isIdentical) {
            return false
        }
    }

    // tag names are unique regardless of case, the first occurrence is kept
    val seen = mutableSetOf<String>()
    val tags = syncReq.items.mapNotNull {
        // For names "Sleep", "sleep", "SLEEP" only the first item survives.
        if (seen.add(it.name.lowercase())) it else null
    }

    // Existing names reuse the stored row, so its id, not the request's tag id, is linked below.
    val cacheTags = tags.map { tag ->
        database.tagDao().loadForName(tag.name)?.let {
            // if tag exists, update last sync time
            it.copy(syncedAt = System.currentTimeMillis()).also { updated ->
                database.tagDao().save(updated)
            }
        } ?: CacheItem(
            tag.id,
            tag.name,
            false,
            tag.date.time,
            System.currentTimeMillis(),
            null,
            null,
            false
        ).also {
            database.tagDao().save(it)
        }
    }

    val now = System.currentTimeMillis()

    if (cacheEntry == null) {
        // A new entry starts with no remote id or deletion time and is marked unsynced.
        val cache = CacheEntry2(
            syncReq.id,
            syncReq.date.time,
            now,
            syncReq.description,
            syncReq.extra,
            syncReq.count,
            syncReq.flag1,
            syncReq.flag2,
            syncReq.flag3,
            syncReq.number1,
            syncReq.number2,
            null,
            null,
            false
        )

        database.dreamDao().save(cache)
    } else {
        val cache = cacheEntry.entry
        // Once an entry has a remote id it stays marked synced.
        val isSynced = cache.remoteId != null || cache.isSynced
        val updated = CacheEntry2(
            cache.id,
            syncReq.date.time,
            now,
            syncReq.description,
            syncReq.extra,
            syncReq.count,
            syncReq.flag1,
            syncReq.flag2,
            syncReq.flag3,
            syncReq.number1,
            syncReq.number2,
            cache.remoteId,
            cache.deletedAt,
            isSynced
        )

        database.dreamDao().save(updated)
    }

    database.dreamDao().delete(syncReq.id)

    // Each link pairs the request id with the id of the saved tag row.
    val insertableRef = cacheTags.map {
        CacheKey2(
            entryId = syncReq.id,
            tagId = it.id
        )
    }

    database.dreamDao().insert(insertableRef)

    return true
}
