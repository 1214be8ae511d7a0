/*
 * Declares the tag table queries: lookups by id or by name regardless of case, tags with the
 * number of dreams linked to them, sync-state queries that mirror the dream ones, and writes that
 * upsert tags or add only new ones. Counts come from a LEFT JOIN on dream_tag_cross_ref, so a tag
 * without links still appears with a count of 0.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert

/** Tags. */
@Dao
interface CacheItemDao {
    /**
     * COLLATE NOCASE folds ASCII letters, so 'Ocean' finds 'ocean'. LIMIT 1 returns a single row
     * even if several names differ only by case.
     */
    @Query("SELECT * FROM tags WHERE name = ? COLLATE NOCASE LIMIT 1")
    suspend fun loadForName(name: String): TagEntity?

    @Query("SELECT * FROM tags WHERE id = ?")
    suspend fun getById(id: String): TagEntity?

    @Query("SELECT t.*, COUNT(dtc.dreamId) AS dreamCount FROM tags t LEFT JOIN dream_tag_cross_ref dtc ON t.id = dtc.tagId WHERE t.name = ? COLLATE NOCASE GROUP BY t.id LIMIT 1")
    suspend fun getWithCountByName(name: String): TagWithDreamCount?

    @Query("SELECT t.*, COUNT(dtc.dreamId) AS dreamCount FROM tags t LEFT JOIN dream_tag_cross_ref dtc ON t.id = dtc.tagId GROUP BY t.id")
    suspend fun getAllWithCount(): List<TagWithDreamCount>

    /**
     * Returns only tags that are not ignored and are linked to at least one dream, most recently
     * updated first, at most limit of them.
     */
    @Query("SELECT t.*, COUNT(dtc.dreamId) AS dreamCount FROM tags t LEFT JOIN dream_tag_cross_ref dtc ON t.id = dtc.tagId WHERE t.ignored = 0 GROUP BY t.id HAVING dreamCount > 0 ORDER BY t.updatedAt DESC LIMIT ?")
    suspend fun getRecentWithCount(limit: Int): List<TagWithDreamCount>

    /**
     * A tag counts as unsynced when it was never sent or still has a change to send.
     */
    @Query("SELECT * FROM tags WHERE remoteObjectId IS NULL OR remoteUpdatePending = 1")
    suspend fun getUnsynced(): List<TagEntity>

    @Query("SELECT id FROM tags")
    suspend fun getIds(): List<String>

    /**
     * Unlinks every tag, so afterwards getUnsynced returns all tags.
     */
    @Query("UPDATE tags SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0")
    suspend fun clearRemoteLinks()

    /** Remote ids of the tags known to the server. */
    @Query("SELECT remoteObjectId FROM tags WHERE remoteObjectId IS NOT NULL")
    suspend fun getRemoteIds(): List<Int>

    /**
     * Raises remoteVersion to version on linked tags only and never lowers it; with version 5,
     * null or 3 becomes 5 and 7 stays 7.
     */
    @Query("UPDATE tags SET remoteVersion = :version WHERE remoteObjectId IS NOT NULL AND (remoteVersion IS NULL OR remoteVersion < :version)")
    suspend fun backfillRemoteVersion(version: Int)

    /** Unlinks from the server the tags of a version newer than [version]. */
    @Query("UPDATE tags SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0 WHERE remoteVersion IS NOT NULL AND remoteVersion > ?")
    suspend fun applySessionId(version: Int)

    /**
     * Returns the number of deleted rows.
     */
    @Query("DELETE FROM tags WHERE remoteObjectId = ?")
    suspend fun deleteByRemoteId(remoteObjectId: Int): Int

    @Query("DELETE FROM tags WHERE id = ?")
    suspend fun deleteById(id: String): Int

    /**
     * Inserts, or overwrites every column on an existing id, whereas insertAll leaves existing
     * rows unchanged.
     */
    @Upsert
    suspend fun upsert(tag: TagEntity)

    /** Writes the tags not stored yet; stored ones stay as they are. */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(tags: List<TagEntity>)
}
