/*
 * Declares the queries on the dreams table and its tag links: reads that return each dream with
 * its tags, counts and offset lookups in creation order, id and date lists, and the writes that
 * link dreams to remote objects or unlink them. Reads marked @Transaction load the dream rows and
 * their tags together. A dream's tag set is written apart from the dream row, through
 * deleteTagRefs and insertTagRefs.
 */
package com.torsavio.dreamcatcher.model.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Upsert
import androidx.sqlite.db.SupportSQLiteQuery
import unnamed.DreamRow

/** Dreams and their tag links. */
@Dao
interface CacheDao {
    /**
     * Newest first; the id breaks ties between dreams with the same createdAt, so the order is
     * stable.
     */
    @Transaction @Query("SELECT * FROM dreams ORDER BY createdAt DESC, id DESC")
    suspend fun getAll(): List<DreamWithTags>

    @Transaction @Query("SELECT * FROM dreams WHERE id = ?")
    suspend fun getById(id: String): DreamWithTags?

    /** Dreams never sent to the server or with a change still to send. */
    @Transaction @Query("SELECT * FROM dreams WHERE remoteObjectId IS NULL OR remoteUpdatePending = 1")
    suspend fun getSummaries(): List<DreamWithTags>

    /**
     * Strictly older: a dream created exactly at cutoff is not counted.
     */
    @Query("SELECT COUNT(*) FROM dreams WHERE createdAt < ?")
    suspend fun countOlderThan(cutoff: Long): Int

    @Query("SELECT COUNT(*) FROM dreams")
    suspend fun count(): Int

    /**
     * Oldest first, with the same tie-break by id. Offset 0 is the oldest dream and an offset at
     * or past the count gives null; with three dreams, offset 2 is the newest and offset 3 is
     * null.
     */
    @Transaction @Query("SELECT * FROM dreams ORDER BY createdAt, id LIMIT 1 OFFSET ?")
    suspend fun getAtOffset(offset: Int): DreamWithTags?

    @Transaction @Query("SELECT * FROM dreams WHERE createdAt < ? ORDER BY createdAt, id LIMIT 1 OFFSET ?")
    suspend fun getOlderThanAtOffset(cutoff: Long, offset: Int): DreamWithTags?

    @Transaction @Query("SELECT * FROM dreams WHERE createdAt >= ? AND createdAt <= ? ORDER BY createdAt DESC, id DESC")
    suspend fun between(start: Long, end: Long): List<DreamWithTags>

    /**
     * Returns a list, empty when no dream carries that remote id.
     */
    @Query("SELECT id FROM dreams WHERE remoteObjectId = ?")
    suspend fun dreamIdsFor(remoteObjectId: Int): List<String>

    /**
     * Returns the number of rows deleted, 0 when none matched.
     */
    @Query("DELETE FROM dreams WHERE remoteObjectId = ?")
    suspend fun deleteDreamsFor(remoteObjectId: Int): Int

    /**
     * Raises remoteVersion to version on linked dreams only and never lowers it. With version 5,
     * rows at null or 3 become 5, a row at 7 stays 7, and unlinked rows are left alone.
     */
    @Query("UPDATE dreams SET remoteVersion = :version WHERE remoteObjectId IS NOT NULL AND (remoteVersion IS NULL OR remoteVersion < :version)")
    suspend fun backfillRemoteVersion(version: Int)

    /** Unlinks from the server the dreams of a version newer than [version]. */
    @Query("UPDATE dreams SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0 WHERE remoteVersion IS NOT NULL AND remoteVersion > ?")
    suspend fun applySessionId(version: Int)

    /**
     * Unlinks every dream, so afterwards getSummaries returns all dreams, as each has a null
     * remoteObjectId.
     */
    @Query("UPDATE dreams SET remoteObjectId = NULL, remoteVersion = NULL, remoteUpdatePending = 0")
    suspend fun clearRemoteLinks()

    /**
     * The query must select the dreams columns by their names, as each row is read into a
     * DreamEntity; observedEntities names the tables whose changes concern its result.
     */
    @Transaction @RawQuery(observedEntities = [DreamEntity::class, DreamTagCrossRef::class, TagEntity::class])
    suspend fun rawQuery(query: SupportSQLiteQuery): List<DreamWithTags>

    /** Id, title, description and tag names (joined with char 31) of every dream, for text search. */
    @Query("SELECT d.id AS id, d.title AS title, d.`desc` AS `desc`, (SELECT GROUP_CONCAT(t.name, char(31)) FROM dream_tag_cross_ref dtc INNER JOIN tags t ON dtc.tagId = t.id WHERE dtc.dreamId = d.id) AS tagNames FROM dreams d")
    suspend fun getSearchRows(): List<DreamRow>

    @Query("SELECT id FROM dreams")
    suspend fun getIds(): List<String>

    /** The dates of all dreams, for the streaks and the week strip. */
    @Query("SELECT createdAt FROM dreams")
    suspend fun dreamDates(): List<Long>

    /**
     * Inserts, or updates the row with the same id, writing every column including the remote link
     * fields.
     */
    @Upsert
    suspend fun insert(dream: DreamEntity)

    /**
     * Returns 1 when the dream existed and 0 otherwise, as id is the primary key.
     */
    @Query("DELETE FROM dreams WHERE id = ?")
    suspend fun deleteById(id: String): Int

    @Query("DELETE FROM dreams")
    suspend fun deleteAll()

    @Query("DELETE FROM dream_tag_cross_ref WHERE dreamId = ?")
    suspend fun deleteTagRefs(dreamId: String)

    /**
     * A pair that is already linked is skipped rather than failing. Calling deleteTagRefs first
     * makes this replace the dream's tag set instead of adding to it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertTagRefs(refs: List<DreamTagCrossRef>)
}
